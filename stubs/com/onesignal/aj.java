package com.onesignal;

import android.content.Context;
import android.util.Log;

/** Stand-in for the push SDK: there is no push server, so init records its settings and logs them. */
public class aj {

    /** How a notification shows while the app is in focus. */
    public enum l { Notification }

    public static k b(Context context) {
        return new k();
    }

    /** The init builder. */
    public static class k {
        private l inFocusDisplay;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        public k a(l inFocusDisplay) {
            this.inFocusDisplay = inFocusDisplay;
            return this;
        }

        public k a(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void a() {
            Log.i("Push", "init: in-focus display " + inFocusDisplay
                    + ", unsubscribe when notifications are disabled " + unsubscribeWhenNotificationsAreDisabled);
        }
    }
}
