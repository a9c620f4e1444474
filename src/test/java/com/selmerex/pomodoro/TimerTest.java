/*
 * Robolectric tests of the timer: the splash hand-over, counting and pausing, period changes and
 * the big break, skip and stop, counting while the screen is stopped, and the exit prompt. Each
 * test starts the app through Launcher.start, presses buttons with click and lets seconds pass
 * with idle. It then checks the screen's texts and Launcher.service. Sounds are checked through
 * the players list: a test compares its size before and after an action to see whether a new sound
 * was made.
 */
package com.selmerex.pomodoro;

import static com.selmerex.pomodoro.Launcher.idle;
import static com.selmerex.pomodoro.Launcher.start;
import static com.selmerex.pomodoro.Launcher.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

import com.selmerex.pomodoro.base.TimerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    /**
     * Filled in creation order, so the last entry is the newest sound. JUnit builds a new test
     * instance for each test, so every test starts with an empty list.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * Runs before each test calls start(), so the app reads these values at launch; commit writes
     * them synchronously.
     */
    @Before
    public void setUp() {
        // Registered before any activity starts, so players created during launch are collected
        // too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // One-minute periods, a big break after every second session.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("work_time", 1).putInt("break_time", 1).putInt("big_break_time", 1)
                .putInt("sessions_before_big_break", 2).commit();
    }

    private void click(MainActivity main, int id) {
        // Each click is followed by idle(0), so the timings in the tests come only from their
        // explicit idle counts.
        main.findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void startRunsTheSplashThenTheTimerScreen() {
        MainActivity main = start();
        // The first Ads line must be the interstitial request. MobileAds.initialize logs under the
        // same tag, so it cannot come before that request.
        assertTrue(ShadowLog.getLogsForTag("Push").get(0).msg.contains("Notification"));
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("interstitial"));
        // Launcher.splash is the activity that start() opened. It must be the splash screen and
        // must already be finishing after the hand-over.
        assertEquals(SplashScreen.class.getName(), Launcher.splash.getIntent().getComponent().getClassName());
        assertTrue(Launcher.splash.isFinishing());
        assertEquals("Work time", text(main, R.id.currentPeriodTextView));
        // 01:00 is the one-minute work time from setUp, shown before the timer starts.
        assertEquals("01:00", text(main, R.id.timerView));
    }

    @Test
    public void leavingTheSplashHoldsTheTimerScreenUntilReturn() {
        // Built directly rather than through start, so the test controls the splash screen's
        // lifecycle step by step.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.pause().stop();
        idle(3);
        // Three seconds pass while the splash screen is stopped, and nothing is started.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().resume();
        // After it returns, three more seconds are enough for it to start the timer screen.
        idle(3);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startCountsAndPauseHolds() {
        MainActivity main = start();
        click(main, R.id.startPauseButton);
        idle(3);
        click(main, R.id.startPauseButton);
        idle(5);
        // Three seconds count before the pause and the 5 paused seconds add nothing: 60 − 3 = 57,
        // shown as 00:57.
        assertEquals("00:57", text(main, R.id.timerView));
        ImageButton button = main.findViewById(R.id.startPauseButton);
        // While paused, the button shows the play icon.
        assertEquals(R.drawable.ic_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(TimerService.TimerEvent.PAUSED, Launcher.service.getState());
    }

    @Test
    public void periodEndPlaysTheChosenSoundAndMovesOn() {
        MainActivity main = start();
        click(main, R.id.startPauseButton);
        idle(60);
        assertEquals("Break time", text(main, R.id.currentPeriodTextView));
        // Two sessions before a big break, minus the one just finished, leaves 1.
        assertEquals("1 session until big break", text(main, R.id.periodsUntilBigBreakTextView));
        assertEquals(1, Launcher.service.getSessionCount());
        // The newest player is the period-end sound. With no sound stored, it must be the bell
        // resource and must already be started.
        ShadowMediaPlayer bell = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(main, Uri.parse("android.resource://com.selmerex.pomodoro/" + R.raw.bell)),
                bell.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, bell.getState());

        // Silent: the break runs out with no sound and leads back to work.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("sound", "").commit();
        int played = players.size();
        // The break does not start on its own; it needs another click before its minute runs.
        click(main, R.id.startPauseButton);
        idle(60);
        // No new player is created, because the empty stored sound plays nothing.
        assertEquals(played, players.size());
        assertEquals("Work time", text(main, R.id.currentPeriodTextView));
    }

    @Test
    public void bigBreakFollowsTheNthSession() {
        MainActivity main = start();
        assertEquals("2 sessions until big break", text(main, R.id.periodsUntilBigBreakTextView));
        // Work, break, work: after the second finished session the count reaches
        // sessions_before_big_break, which is 2.
        for (int period = 0; period < 3; period++) {
            click(main, R.id.startPauseButton);
            idle(60);
        }
        assertEquals("Big break", text(main, R.id.currentPeriodTextView));
        // During the big break the sessions-left text is empty.
        assertEquals("", text(main, R.id.periodsUntilBigBreakTextView));
        assertEquals(2, Launcher.service.getSessionCount());
        click(main, R.id.startPauseButton);
        idle(60);
        assertEquals("Work time", text(main, R.id.currentPeriodTextView));
    }

    @Test
    public void skipMovesOnSilentlyAndStopResets() {
        MainActivity main = start();
        int played = players.size();
        // Skipping from work to break creates no player, unlike a period that runs out.
        click(main, R.id.skipButton);
        assertEquals(played, players.size());
        assertEquals("Break time", text(main, R.id.currentPeriodTextView));
        // The stop button shows after a skip, even though the timer has not run yet.
        assertEquals(View.VISIBLE, main.findViewById(R.id.stopButton).getVisibility());
        click(main, R.id.startPauseButton);
        idle(10);
        click(main, R.id.stopButton);
        // Stopping 10 seconds into the break returns to work at the full minute and clears the
        // session count.
        assertEquals("Work time", text(main, R.id.currentPeriodTextView));
        assertEquals("01:00", text(main, R.id.timerView));
        assertEquals(0, Launcher.service.getSessionCount());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.stopButton).getVisibility());
    }

    @Test
    public void timerKeepsCountingWhileTheScreenIsStopped() {
        MainActivity main = start();
        click(main, R.id.startPauseButton);
        // Pausing and stopping the screen leaves the service counting.
        Launcher.controller.pause().stop();
        idle(20);
        // The stopped screen is no longer the service's callback, and catches up on restart.
        assertEquals("01:00", text(main, R.id.timerView));
        Launcher.controller.restart().resume();
        idle(0);
        // 20 seconds passed while the screen was stopped: 01:00 minus 20 seconds gives 00:40 once
        // it resumes.
        assertEquals("00:40", text(main, R.id.timerView));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = start();
        main.onBackPressed();
        // Cancel on the exit prompt keeps the activity open.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // idle(1) follows the confirm click, so the finish need not happen within the click
        // itself.
        idle(1);
        assertTrue(main.isFinishing());
    }
}
