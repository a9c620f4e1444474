/*
 * End-to-end Robolectric tests of the main screen, each starting the app through Launcher.start().
 * They cover ad consent, the update offer driven by a served config file, the rating prompt, and
 * where the menu items lead. Two system properties steer the app in tests, and tearDown clears
 * both so no test passes them on to the next. Several tests call start() more than once; within
 * one test, shared preferences and the record of shown dialogs carry over between these starts.
 */
package com.selmerex.pomodoro;

import static com.selmerex.pomodoro.Launcher.idle;
import static com.selmerex.pomodoro.Launcher.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("remote.config");
        System.clearProperty("consent.eea");
    }

    /**
     * Newest message logged under the Ads tag; with no such message, get(-1) throws.
     */
    private static String lastAdRequest() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Clicks one item of the latest alert dialog, then runs due main-looper tasks so the choice
     * takes effect.
     */
    private static void pickConsent(int option) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        idle(0);
    }

    @Test
    public void consentDecidesPersonalisedAds() {
        MainActivity main = start();
        pickConsent(0);
        // Option 0 must give a request without npa, and option 1 one with npa=1.
        assertFalse(lastAdRequest().contains("npa"));
        shadowOf(main).clickMenuItem(R.id.action_consent);
        pickConsent(1);
        assertTrue(lastAdRequest().contains("npa=1"));
        // Exactly one child in the ad container after the consent is changed.
        assertEquals(1, ((LinearLayout) main.findViewById(R.id.adView)).getChildCount());

        // The stored answer decides the next start, with no form.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Clearing the log leaves lastAdRequest only the second start's requests.
        ShadowLog.clear();
        start();
        // No new dialog means the second start showed no consent form.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(lastAdRequest().startsWith("interstitial") && lastAdRequest().contains("npa=1"));

        // With consent.eea false, the consent menu item must show the unavailable toast.
        System.setProperty("consent.eea", "false");
        shadowOf(main).clickMenuItem(R.id.action_consent);
        assertEquals(main.getString(R.string.consent_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void servedNewerVersionOffersTheUpdate() throws Exception {
        // remote.config names the temp file by URI; rewriting the file between starts changes the
        // served version.
        File config = File.createTempFile("remote", ".properties");
        System.setProperty("remote.config", config.toURI().toString());
        Files.writeString(config.toPath(), "app_version=1\n");
        start();
        // Served version 1 must not raise the update dialog; version 2 below must.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        Files.writeString(config.toPath(), "app_version=2\n");
        MainActivity main = start();
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.update_title),
                ((TextView) update.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // Confirm must open the store page; cancel then dismisses, and one second of looper time
        // lets the dismissal finish.
        update.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("market://details?id=com.selmerex.pomodoro", shadowOf(main).getNextStartedActivity().getDataString());
        update.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        idle(1);
        assertFalse(update.isShowing());
    }

    @Test
    public void ratingPromptOnTheThirdOpening() {
        // The first two openings must not show the rating dialog; the third must.
        start();
        start();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RatingDialog));
        MainActivity main = start();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        // Setting 5 stars must open the store page and close the dialog.
        Launcher.find(rating.getWindow().getDecorView(), RatingBar.class).setRating(5);
        assertEquals("market://details?id=com.selmerex.pomodoro", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(rating.isShowing());
    }

    @Test
    public void mainMenuOpensItsScreens() {
        MainActivity main = start();
        ShadowActivity shadow = shadowOf(main);
        // Each click only records an intent, so the next started activity is checked right after
        // it.
        shadow.clickMenuItem(R.id.settings_menu);
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.about_menu);
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.action_more);
        assertEquals("market://search?q=pub:ExampleDev", shadow.getNextStartedActivity().getDataString());
        // The invite item must show the missing-services toast in this environment.
        shadow.clickMenuItem(R.id.about_invite);
        assertEquals(main.getString(R.string.google_services_missing), ShadowToast.getTextOfLatestToast());
    }
}
