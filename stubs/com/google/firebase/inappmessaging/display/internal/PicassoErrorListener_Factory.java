package com.google.firebase.inappmessaging.display.internal;

import dagger.internal.Factory;

/** Stand-in for the image loader's error listener factory. */
public final class PicassoErrorListener_Factory {
    public static Factory<PicassoErrorListener> create() {
        return PicassoErrorListener::new;
    }
}
