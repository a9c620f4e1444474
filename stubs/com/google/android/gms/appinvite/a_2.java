package com.google.android.gms.appinvite;

import android.content.Intent;
import android.net.Uri;

/** Stand-in for the app-invite API: only the invite service handles the intent it builds. */
public class a_2 {
    public static class a_3 {
        private final Intent intent = new Intent("com.google.android.gms.appinvite.ACTION_APP_INVITE");

        public a_3(CharSequence title) {
            intent.putExtra("title", title);
        }

        public a_3 a(CharSequence message) {
            intent.putExtra("message", message);
            return this;
        }

        public a_3 a(Uri deepLink) {
            intent.putExtra("deepLink", deepLink);
            return this;
        }

        public a_3 b(CharSequence callToActionText) {
            intent.putExtra("callToActionText", callToActionText);
            return this;
        }

        public Intent a() {
            return intent;
        }
    }
}
