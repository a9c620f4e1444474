package com.b.b;

import android.content.Context;

/** Stand-in for the image loader that the in-app-messaging display uses; it holds its context. */
public class t {
    public final Context context;

    public t(Context context) {
        this.context = context;
    }
}
