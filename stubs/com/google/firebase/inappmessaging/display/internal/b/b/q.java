package com.google.firebase.inappmessaging.display.internal.b.b;

import android.app.Application;

import com.google.firebase.inappmessaging.display.internal.l;
import com.squareup.picasso.Picasso;

/** Stand-in for the module that r provides the image loader from. */
public class q {
    public Picasso a(Application application, l errorListener) {
        return new Picasso.Builder(application).listener(errorListener).build();
    }
}
