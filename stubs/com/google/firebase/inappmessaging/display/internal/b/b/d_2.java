package com.google.firebase.inappmessaging.display.internal.b.b;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import dagger.internal.Factory;

/** Stand-in for the headless module's provider factory. */
public final class d_2 {
    public static Factory<FirebaseInAppMessaging> a(c_2 module) {
        return () -> module.headless;
    }
}
