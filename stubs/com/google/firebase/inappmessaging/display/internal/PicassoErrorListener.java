package com.google.firebase.inappmessaging.display.internal;

import android.net.Uri;
import android.util.Log;

import com.squareup.picasso.Picasso;

/** Stand-in for the image loader's error listener of the in-app-messaging display: it logs the failure. */
public class PicassoErrorListener implements Picasso.Listener {
    @Override
    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
        Log.w("InAppMessaging", "image " + uri + " failed", exception);
    }
}
