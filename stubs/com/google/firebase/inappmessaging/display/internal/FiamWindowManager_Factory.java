package com.google.firebase.inappmessaging.display.internal;

import dagger.internal.Factory;

/** Stand-in for the window manager's factory. */
public final class FiamWindowManager_Factory {
    public static Factory<FiamWindowManager> create() {
        return FiamWindowManager::new;
    }
}
