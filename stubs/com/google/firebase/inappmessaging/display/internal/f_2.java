package com.google.firebase.inappmessaging.display.internal;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Stand-in for the display image loader's factory. */
public final class f_2 {
    public static Factory<e_2> a(Provider<Picasso> loader) {
        return () -> new e_2(loader.get());
    }
}
