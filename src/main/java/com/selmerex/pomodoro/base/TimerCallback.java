/*
 * Single-method listener that TimerService calls with its progress.
 */
package com.selmerex.pomodoro.base;

/**
 * Hears every state change and every second of TimerService.
 */
public interface TimerCallback {
    /**
     * secondsInPeriod counts up from 0, and secondsTotal is the current period's length in
     * seconds.
     */
    void onTimerEvent(int secondsInPeriod, int secondsTotal, TimerService.TimerEvent event);
}
