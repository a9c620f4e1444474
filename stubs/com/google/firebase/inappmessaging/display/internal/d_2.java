package com.google.firebase.inappmessaging.display.internal;

import dagger.internal.Factory;

/** Stand-in for the renewable timer's factory. */
public final class d_2 {
    public static Factory<c_2> c() {
        return c_2::new;
    }
}
