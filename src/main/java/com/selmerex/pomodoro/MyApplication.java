package com.selmerex.pomodoro;

import android.app.Application;

import com.onesignal.aj;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any activity is created.
        aj.b(this)
                .a(aj.l.Notification)
                .a(true)
                .a();
    }
}
