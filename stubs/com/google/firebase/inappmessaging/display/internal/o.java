package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the window manager of the in-app-messaging display; c() is its factory. */
public class o {
    public static b.a.c_2<o> c() {
        return o::new;
    }
}
