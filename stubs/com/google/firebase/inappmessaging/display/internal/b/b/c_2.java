package com.google.firebase.inappmessaging.display.internal.b.b;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

/** Stand-in for the module holding the headless in-app-messaging instance. */
public class c_2 {
    final FirebaseInAppMessaging headless;

    public c_2(FirebaseInAppMessaging headless) {
        this.headless = headless;
    }
}
