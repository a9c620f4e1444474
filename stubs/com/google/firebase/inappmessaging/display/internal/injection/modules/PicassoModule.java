package com.google.firebase.inappmessaging.display.internal.injection.modules;

import android.app.Application;

import com.google.firebase.inappmessaging.display.internal.PicassoErrorListener;
import com.squareup.picasso.Picasso;

/** Stand-in for the module that the app's Picasso factory provides the image loader from. */
public class PicassoModule {
    public Picasso providesPicasso(Application application, PicassoErrorListener errorListener) {
        return new Picasso.Builder(application).listener(errorListener).build();
    }
}
