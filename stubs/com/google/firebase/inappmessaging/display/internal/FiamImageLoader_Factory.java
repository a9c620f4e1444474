package com.google.firebase.inappmessaging.display.internal;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Stand-in for the display image loader's factory. */
public final class FiamImageLoader_Factory {
    public static Factory<FiamImageLoader> create(Provider<Picasso> picasso) {
        return () -> new FiamImageLoader(picasso.get());
    }
}
