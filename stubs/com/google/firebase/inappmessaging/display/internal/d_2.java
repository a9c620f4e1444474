package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the renewable timer's factory. */
public final class d_2 {
    public static b.a.c_2<c_2> c() {
        return c_2::new;
    }
}
