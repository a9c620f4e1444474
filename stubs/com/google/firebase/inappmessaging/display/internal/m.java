package com.google.firebase.inappmessaging.display.internal;

import dagger.internal.Factory;

/** Stand-in for the image loader's error listener factory. */
public final class m {
    public static Factory<l> c() {
        return l::new;
    }
}
