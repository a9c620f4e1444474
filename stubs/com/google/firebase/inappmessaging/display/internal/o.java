package com.google.firebase.inappmessaging.display.internal;

import dagger.internal.Factory;

/** Stand-in for the window manager of the in-app-messaging display; c() is its factory. */
public class o {
    public static Factory<o> c() {
        return o::new;
    }
}
