package com.google.firebase.inappmessaging.display.internal;

import dagger.internal.Factory;

/** Stand-in for the renewable timer's factory. */
public final class RenewableTimer_Factory {
    public static Factory<RenewableTimer> create() {
        return RenewableTimer::new;
    }
}
