/*
 * Starts the OneSignal push SDK when the process is created, so notifications received in the
 * foreground show as system notifications, and the device unsubscribes when the user disables
 * notifications.
 */
package com.selmerex.pomodoro;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
