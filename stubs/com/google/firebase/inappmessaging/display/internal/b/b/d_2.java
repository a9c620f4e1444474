package com.google.firebase.inappmessaging.display.internal.b.b;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

/** Stand-in for the headless module's provider factory. */
public final class d_2 {
    public static b.a.c_2<FirebaseInAppMessaging> a(c_2 module) {
        return () -> module.headless;
    }
}
