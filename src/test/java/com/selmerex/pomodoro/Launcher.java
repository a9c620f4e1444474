package com.selmerex.pomodoro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selmerex.pomodoro.base.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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

    static TimerService service;

    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(TimerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class),
                service.onBind(new Intent(app, TimerService.class)));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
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
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/timer-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/timer-screen.png");
    }
}
