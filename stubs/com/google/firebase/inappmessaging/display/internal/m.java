package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the image loader's error listener factory. */
public final class m {
    public static b.a.c_2<l> c() {
        return l::new;
    }
}
