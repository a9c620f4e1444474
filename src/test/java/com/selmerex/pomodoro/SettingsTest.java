/*
 * Robolectric tests of the settings screen reached through the timer screen's menu. Each test
 * opens it with openSettings, which also fills the preferences field and refreshes main. The tests
 * then act on rows by their position and on dialog buttons. They check the stored values, the row
 * summaries and, for the work time, the running timer. Values and summaries are checked together
 * because a summary must follow the stored value whether it came from a dialog or from a direct
 * write.
 */
package com.selmerex.pomodoro;

import static com.selmerex.pomodoro.Launcher.idle;
import static com.selmerex.pomodoro.Launcher.start;
import static com.selmerex.pomodoro.Launcher.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.MultiSelectListPreference;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.selmerex.pomodoro.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;
    /**
     * The default preferences file that the settings screen writes and the timer reads, so tests
     * can assert on stored values directly.
     */
    private SharedPreferences preferences;

    private SettingsFragment openSettings() {
        main = start();
        preferences = PreferenceManager.getDefaultSharedPreferences(main);
        shadowOf(main).clickMenuItem(R.id.settings_menu);
        // The menu click only records the intent the app sent. Building the activity from that
        // intent and running setup is what creates the fragment.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // The settings' first defaults include the dark-mode switch, which recreates the timer screen.
        main = Launcher.controller.get();
        // The fragment sits in the activity's content frame, so this cast fails if the settings
        // activity puts anything else there.
        return (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Clicks the preference at this position of the screen and gives the latest dialog. */
    private static AlertDialog clickPreference(SettingsFragment settings, int position) {
        // The screen's click handler uses only the position, so parent and view can be null.
        // Positions count rows from the top; the tests use 0 for the dark-mode switch, 1 for the
        // work time and 5 for the sound.
        settings.getPreferenceScreen().onItemClick(null, null, position, 0);
        // For a row that opens no dialog, such as the switch, this is whatever dialog was shown
        // last, or null if there was none.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        // Clicking the real button runs the same listener a tap would, and idle(0) follows before
        // anything is asserted, as in the timer tests' click helper.
        dialog.getButton(button).performClick();
        idle(0);
    }

    private static boolean isDark(Activity activity) {
        TypedValue value = new TypedValue();
        // isLightTheme resolves to a boolean stored as 0 for false. If the theme does not define
        // it, resolveAttribute leaves data at its default of 0, so such a theme also counts as
        // dark.
        activity.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
        return value.data == 0;
    }

    @Test
    public void summariesShowTheStoredNumbers() {
        SettingsFragment settings = openSettings();
        // 25 minutes is the default, since nothing has been stored yet.
        assertEquals("25 minutes", settings.findPreference("work_time").getSummary().toString());
        // This writes straight to preferences with no dialog, yet the summary below still changes,
        // so the screen follows the stored value and not only its own dialogs.
        preferences.edit().putInt("sessions_before_big_break", 6).commit();
        assertEquals("6 sessions before a big break",
                settings.findPreference("sessions_before_big_break").getSummary().toString());
    }

    @Test
    public void pickedNumberSetsThePeriodLength() {
        SettingsFragment settings = openSettings();
        AlertDialog dialog = clickPreference(settings, 1);
        // Launcher.find looks the picker up in the dialog's view tree. Setting 2 and pressing OK
        // must store 2 as an int.
        Launcher.find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, preferences.getInt("work_time", 0));
        assertEquals("2 minutes", settings.findPreference("work_time").getSummary().toString());
        // One second after start the timer shows 01:59, which is 2:00 minus one second, so the
        // timer uses the new length and not the 25-minute default (which would give 24:59).
        main.findViewById(R.id.startPauseButton).performClick();
        idle(1);
        assertEquals("01:59", text(main, R.id.timerView));
    }

    @Test
    public void soundDialogStoresThePickOnOk() {
        SettingsFragment settings = openSettings();
        assertEquals("Bell", settings.findPreference("sound").getSummary().toString());
        AlertDialog dialog = clickPreference(settings, 5);
        CharSequence[] items = shadowOf(dialog).getItems();
        // The choices keep this order, so index 1 below is Chime and index 3 is Silent.
        assertEquals(Arrays.asList("Bell", "Chime", "Default (None)", "Silent"), Arrays.asList(items));
        shadowOf(dialog).clickOnItem(1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The pick is stored as an android.resource URI: the package name followed by the raw
        // resource id of chime.
        assertEquals("android.resource://com.selmerex.pomodoro/" + R.raw.chime, preferences.getString("sound", null));
        assertEquals("Chime", settings.findPreference("sound").getSummary().toString());

        dialog = clickPreference(settings, 5);
        shadowOf(dialog).clickOnItem(3);
        // Cancel must discard the Silent pick made just before, leaving Chime stored and in the
        // summary.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("android.resource://com.selmerex.pomodoro/" + R.raw.chime, preferences.getString("sound", null));
        assertEquals("Chime", settings.findPreference("sound").getSummary().toString());
        dialog = clickPreference(settings, 5);
        shadowOf(dialog).clickOnItem(3);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Silent is stored as an empty string rather than removed, and the summary maps that empty
        // value back to Silent.
        assertEquals("", preferences.getString("sound", null));
        assertEquals("Silent", settings.findPreference("sound").getSummary().toString());
    }

    @Test
    public void soundThatIsGoneLeavesTheSummaryBare() {
        Uri gone = Uri.parse("content://media/external/audio/media/99");
        // Any fake player given this source throws IOException, so the screen cannot load the
        // sound to name it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), gone),
                new IOException("gone"));
        // This is written before openSettings, so the summary is worked out from the failing URI
        // when the screen is first built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sound", gone.toString()).commit();
        // With no name available, the summary keeps its raw %s format instead of a title.
        assertEquals("%s", openSettings().findPreference("sound").getSummary().toString());
    }

    @Test
    public void multiSelectSummaryCountsTheChoices() {
        SettingsFragment settings = openSettings();
        // This preference is created in code and added to a screen that is already built.
        MultiSelectListPreference days = new MultiSelectListPreference(settings.getActivity());
        days.setKey("days");
        days.setSummary("0 days chosen");
        settings.getPreferenceScreen().addPreference(days);
        // Setting two values turns the number in the summary into the size of the set, so 0 days
        // chosen becomes 2 days chosen.
        days.setValues(new HashSet<>(Arrays.asList("mon", "tue")));
        assertEquals("2 days chosen", days.getSummary().toString());
    }

    @Test
    public void darkModeRecreatesTheTimerScreenDark() {
        SettingsFragment settings = openSettings();
        // With nothing stored, both the timer screen and the settings screen start light.
        assertFalse(isDark(main) || isDark(settings.getActivity()));
        // Row 0 is the dark-mode switch. A click toggles it without a dialog, so the return value
        // is ignored.
        clickPreference(settings, 0);
        idle(0);
        assertTrue(preferences.getBoolean("dark_mode", false));
        // A different instance shows the timer screen was recreated; main still points at the old
        // one.
        assertNotSame(main, Launcher.controller.get());
        assertTrue(isDark(Launcher.controller.get()));
    }
}
