package com.google.firebase.inappmessaging.display.internal.injection.modules;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import dagger.internal.Factory;

/** Stand-in for the headless module's provider factory. */
public final class HeadlessInAppMessagingModule_ProvidesHeadlessFactory {
    public static Factory<FirebaseInAppMessaging> create(HeadlessInAppMessagingModule module) {
        // Unlike Dagger factories, passes null through unchecked.
        return () -> module.headless;
    }
}
