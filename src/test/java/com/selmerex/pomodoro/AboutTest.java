package com.selmerex.pomodoro;

import static com.selmerex.pomodoro.Launcher.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsVersionLicencesAndCopyright() {
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.about_menu);
        // The menu click only records the intent, so the About activity is built from it by hand.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // The fragment's root view is the TextView itself, holding the name, a newline and the
        // version.
        TextView text = (TextView) about.getFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("Pomodoro Timer\n1.0", text.getText().toString());

        shadowOf(about).clickMenuItem(R.id.licence_menu);
        Activity licences = Robolectric.buildActivity(OssLicensesMenuActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        assertEquals("Licences", licences.getTitle().toString());
        // Launcher.find walks the view tree to the first ScrollView; its first child holds the
        // licence text.
        ScrollView list = Launcher.find(licences.getWindow().getDecorView(), ScrollView.class);
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().contains("SweetAlertDialog"));

        shadowOf(about).clickMenuItem(R.id.copyright_menu);
        // The notice is a WebView inside the latest alert dialog, filled through
        // loadDataWithBaseURL.
        WebView notice = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("Copyright © 2018 ExampleDev"));

        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
        // 0 means finishing set no custom exit animation.
        assertEquals(0, shadowOf(about).getPendingTransitionExitAnimationResourceId());
    }
}
