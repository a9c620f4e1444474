package com.google.firebase.inappmessaging.display.internal.b.b;

import android.app.Application;

import com.b.b.t;
import com.google.firebase.inappmessaging.display.internal.l;

/** Stand-in for the module that r provides the image loader from. */
public class q {
    public t a(Application application, l errorListener) {
        return new t(application);
    }
}
