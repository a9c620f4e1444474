package com.google.firebase.inappmessaging.display.internal.injection.modules;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

/** Stand-in for the module holding the headless in-app-messaging instance. */
public class HeadlessInAppMessagingModule {
    final FirebaseInAppMessaging headless;

    public HeadlessInAppMessagingModule(FirebaseInAppMessaging headless) {
        this.headless = headless;
    }
}
