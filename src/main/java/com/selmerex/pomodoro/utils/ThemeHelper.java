/*
 * Set the two theme ids, then call applyTheme; it reads the stored dark-mode boolean, which is
 * false when absent, so light is the default.
 */
package com.selmerex.pomodoro.utils;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.selmerex.pomodoro.R;

/**
 * Gives an activity its dark or light theme from the dark-mode setting.
 */
public class ThemeHelper {
    private final Activity activity;
    private int darkTheme;
    private int lightTheme;

    public ThemeHelper(Activity activity) {
        this.activity = activity;
    }

    public ThemeHelper setDarkTheme(int darkTheme) {
        this.darkTheme = darkTheme;
        return this;
    }

    public ThemeHelper setLightTheme(int lightTheme) {
        this.lightTheme = lightTheme;
        return this;
    }

    /**
     * Must run before the activity's super.onCreate, as SettingsActivity does, for the theme to
     * take effect.
     */
    public void applyTheme() {
        boolean dark = PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(activity.getString(R.string.dark_mode_preference_key), false);
        activity.setTheme(dark ? darkTheme : lightTheme);
    }
}
