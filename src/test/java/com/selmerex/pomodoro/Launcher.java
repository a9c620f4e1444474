/*
 * Test harness that boots the app under Robolectric and also serves as a runnable entry point.
 * start() makes TimerService and registers its binder so that the app's bindService gets it. It
 * then opens the launcher screen, advances the main looper by the splash delay, and builds the
 * activity the splash started. The static fields keep the latest service, splash and controller.
 * run() prints three labels from the main screen and saves a screenshot of it.
 */
package com.selmerex.pomodoro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmerex.pomodoro.base.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric as Android would: TimerService's binder is registered for
 * bindService, the launcher activity runs its 3 s splash, and the screen it opens is started.
 * Run with the README's start command; tests start the app through start().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Overwritten by every start(), so a test that starts the app twice sees only the latest
     * objects.
     */
    static TimerService service;
    static SplashScreen splash;
    static ActivityController<MainActivity> controller;

    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        // The device plays every sound it is given, for 300 ms, with its ringer volume up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // onBind is called once here, and that one binder is handed to every bindService for
        // TimerService.
        service = Robolectric.buildService(TimerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class),
                service.onBind(new Intent(app, TimerService.class)));
        // As on a device, unbinding does not call onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // The intent a device launcher would send; building SplashScreen from it mirrors a cold
        // start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Moves the paused main looper's clock past the splash delay so the splash's delayed start
        // runs.
        idle(3);
        Intent next = shadowOf(splash).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // idle(0) runs only tasks already due, such as those posted during setup, without moving
        // the clock.
        idle(0);
        return controller.get();
    }

    /**
     * Under Robolectric's paused looper, posted work runs only when the clock is advanced here.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The first view of the given type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first in child index order, returning null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The loop condition rechecks for a ViewGroup, so a leaf view exits at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void run() throws Exception {
        MainActivity main = start();
        System.out.println("Period:   " + text(main, R.id.currentPeriodTextView));
        System.out.println("Sessions: " + text(main, R.id.periodsUntilBigBreakTextView));
        System.out.println("Timer:    " + text(main, R.id.timerView));
        View root = main.getWindow().getDecorView().getRootView();
        // The view must already be laid out for its width and height to be set; native graphics
        // mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory, so the target directory must
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/timer-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/timer-screen.png");
    }
}
