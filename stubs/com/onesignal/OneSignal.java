package com.onesignal;

import android.content.Context;
import android.util.Log;

/** Stand-in for the push SDK: there is no push server, so init records its settings and logs them. */
public class OneSignal {

    /** How a notification shows while the app is in focus. */
    public enum OSInFocusDisplayOption { Notification }

    /**
     * The context is ignored here; the push SDK uses it to start.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private OSInFocusDisplayOption inFocusDisplay;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption inFocusDisplay) {
            this.inFocusDisplay = inFocusDisplay;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            Log.i("Push", "init: in-focus display " + inFocusDisplay
                    + ", unsubscribe when notifications are disabled " + unsubscribeWhenNotificationsAreDisabled);
        }
    }
}
