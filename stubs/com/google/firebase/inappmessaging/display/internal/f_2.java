package com.google.firebase.inappmessaging.display.internal;

import com.b.b.t;

/** Stand-in for the display image loader's factory. */
public final class f_2 {
    public static b.a.c_2<e_2> a(javax.a.a_2<t> loader) {
        return () -> new e_2(loader.b());
    }
}
