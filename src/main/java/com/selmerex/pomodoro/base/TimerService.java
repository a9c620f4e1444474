/*
 * Runs the pomodoro timer on the main looper. toggleStartPause posts a one-second tick, and each
 * tick advances secondsInPeriod and either reports TICK or, at the period's end, rings and moves
 * to the next period. Period lengths and the big-break interval are read from the default
 * SharedPreferences on every use, so a changed setting applies at the next tick. One listener at a
 * time gets every event through setCallback. nextPeriod always ends in stop(), so a new period
 * waits for the next toggleStartPause.
 */
package com.selmerex.pomodoro.base;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.selmerex.pomodoro.R;

/**
 * Counts the seconds of the work and break periods. It keeps counting while no activity is bound.
 */
public class TimerService extends Service {

    public enum TimerEvent { STARTED, PAUSED, STOPPED, TICK }

    public enum TimerPeriod { WORK, BREAK, BIG_BREAK }

    /**
     * Hands out the service object itself, so bound clients call its methods directly.
     */
    public class TimerBinder extends Binder {
        public TimerService getService() {
            return TimerService.this;
        }
    }

    private final IBinder binder = new TimerBinder();
    /**
     * Main looper, so ticks and callbacks run on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Example: with a 25-minute work period getTotalSeconds is 1500, and the tick that makes
     * secondsInPeriod 1500 ends the period without sending TICK.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsInPeriod++;
            if (secondsInPeriod >= getTotalSeconds()) {
                nextPeriod(true);
            } else {
                // Posting before notifying means a callback that calls stop() or
                // toggleStartPause() finds the next tick queued and can remove it.
                handler.postDelayed(this, 1000);
                notifyCallback(TimerEvent.TICK);
            }
        }
    };
    private SharedPreferences preferences;
    private TimerCallback callback;
    private TimerEvent state = TimerEvent.STOPPED;
    private TimerPeriod period = TimerPeriod.WORK;
    /**
     * Finished work periods since the last reset(); it drives the big-break choice.
     */
    private int sessionCount;
    private int secondsInPeriod;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setCallback(TimerCallback callback) {
        this.callback = callback;
    }

    public void removeCallback() {
        callback = null;
    }

    /**
     * From STOPPED or PAUSED it starts, and the first tick comes one second later; secondsInPeriod
     * is kept, so a paused timer resumes where it was.
     */
    public void toggleStartPause() {
        if (state == TimerEvent.STARTED) {
            handler.removeCallbacks(tick);
            setState(TimerEvent.PAUSED);
        } else {
            handler.postDelayed(tick, 1000);
            setState(TimerEvent.STARTED);
        }
    }

    /**
     * Clears the count but not period or sessionCount, so the same period starts again at its full
     * length.
     */
    public void stop() {
        handler.removeCallbacks(tick);
        secondsInPeriod = 0;
        setState(TimerEvent.STOPPED);
    }

    /**
     * Neither stops the tick nor notifies the callback.
     */
    public void reset() {
        sessionCount = 0;
        period = TimerPeriod.WORK;
    }

    /**
     * Moves on without sound; a skipped work period still counts as a session.
     */
    public void skip() {
        nextPeriod(false);
    }

    /**
     * A finished work period counts as a session; every Nth session is followed by the big break.
     */
    private void nextPeriod(boolean playSound) {
        // The bell in the app's raw resources is the default when no sound has been chosen.
        if (playSound) {
            String sound = preferences.getString(getString(R.string.sound_preference_key),
                    "android.resource://" + getPackageName() + "/" + R.raw.bell);
            // An empty value is the silent choice.
            Ringtone ringtone = sound.isEmpty() ? null : RingtoneManager.getRingtone(this, Uri.parse(sound));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        // Example: with 4 sessions before the big break, the 4th and 8th finished work periods
        // lead to BIG_BREAK and the others to BREAK.
        if (period == TimerPeriod.WORK) {
            sessionCount++;
            period = sessionCount % getSessionsBeforeBigBreak() == 0 ? TimerPeriod.BIG_BREAK : TimerPeriod.BREAK;
        } else {
            period = TimerPeriod.WORK;
        }
        // stop() zeroes the count and sends STOPPED, so the callback sees the new period at its
        // full length, and the timer stays stopped until started again.
        stop();
    }

    private void setState(TimerEvent state) {
        this.state = state;
        notifyCallback(state);
    }

    private void notifyCallback(TimerEvent event) {
        if (callback != null) {
            callback.onTimerEvent(secondsInPeriod, getTotalSeconds(), event);
        }
    }

    /**
     * The stored int is in minutes for the times and a count for the sessions; the resource
     * default applies while the key is absent.
     */
    private int getSetting(int keyId, int defaultId) {
        return preferences.getInt(getString(keyId), getResources().getInteger(defaultId));
    }

    private int getSessionsBeforeBigBreak() {
        return getSetting(R.string.sessions_before_big_break_preference_key, R.integer.default_sessions_before_big_break);
    }

    public TimerEvent getState() {
        return state;
    }

    public TimerPeriod getPeriod() {
        return period;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public int getSecondsInPeriod() {
        return secondsInPeriod;
    }

    /**
     * Example: a break setting of 5 gives 300 seconds; WORK uses the default branch.
     */
    public int getTotalSeconds() {
        switch (period) {
            case BREAK:
                return 60 * getSetting(R.string.break_time_preference_key, R.integer.default_break_time);
            case BIG_BREAK:
                return 60 * getSetting(R.string.big_break_time_preference_key, R.integer.default_big_break_time);
            default:
                return 60 * getSetting(R.string.work_time_preference_key, R.integer.default_work_time);
        }
    }

    /**
     * 0 during a big break, else the work sessions still to finish before the next big break.
     */
    public short getSessionsUntilBigBreak() {
        if (period == TimerPeriod.BIG_BREAK) {
            return 0;
        }
        int sessions = getSessionsBeforeBigBreak();
        // Example: with 4 sessions per cycle, sessionCount 5 gives 4 - 5 % 4 = 3; after the big
        // break, sessionCount 4 gives 4 - 0 = 4 again.
        return (short) (sessions - sessionCount % sessions);
    }
}
