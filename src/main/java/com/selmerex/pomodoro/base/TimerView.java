/*
 * TextView for the countdown. The three show methods set a colour for the timer state and then
 * write the remaining time, while update rewrites only the text, as each tick needs.
 */
package com.selmerex.pomodoro.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selmerex.pomodoro.R;

import java.util.Locale;

/**
 * Shows the time left in the period as mm:ss, coloured by the timer's state.
 */
public class TimerView extends TextView {

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void show(int colorId, int secondsInPeriod, int secondsTotal) {
        // Context.getColor(int) needs API 23 or higher.
        setTextColor(getContext().getColor(colorId));
        update(secondsInPeriod, secondsTotal);
    }

    public void showStarted(int secondsInPeriod, int secondsTotal) {
        show(R.color.colorGreen, secondsInPeriod, secondsTotal);
    }

    public void showPaused(int secondsInPeriod, int secondsTotal) {
        show(R.color.colorYellow, secondsInPeriod, secondsTotal);
    }

    public void showStopped(int secondsInPeriod, int secondsTotal) {
        show(R.color.colorGrey, secondsInPeriod, secondsTotal);
    }

    public void update(int secondsInPeriod, int secondsTotal) {
        // Example: 90 seconds into a 1500-second period leaves 1410, shown as 23:30; Locale.US
        // keeps ASCII digits in any device language.
        int secondsLeft = secondsTotal - secondsInPeriod;
        setText(String.format(Locale.US, "%02d:%02d", secondsLeft / 60, secondsLeft % 60));
    }

    public void refresh() {
        invalidate();
    }
}
