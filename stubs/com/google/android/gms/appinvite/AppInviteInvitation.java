package com.google.android.gms.appinvite;

import android.content.Intent;
import android.net.Uri;

/** Stand-in for the app-invite API: only the invite service handles the intent it builds. */
public class AppInviteInvitation {
    public static class IntentBuilder {
        private final Intent intent = new Intent("com.google.android.gms.appinvite.ACTION_APP_INVITE");

        public IntentBuilder(CharSequence title) {
            intent.putExtra("title", title);
        }

        /**
         * No length check here; the API rejects messages over 100 characters.
         */
        public IntentBuilder setMessage(CharSequence message) {
            intent.putExtra("message", message);
            return this;
        }

        public IntentBuilder setDeepLink(Uri deepLink) {
            intent.putExtra("deepLink", deepLink);
            return this;
        }

        public IntentBuilder setCallToActionText(CharSequence callToActionText) {
            intent.putExtra("callToActionText", callToActionText);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
