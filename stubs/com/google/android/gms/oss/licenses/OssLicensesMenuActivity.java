package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the licences screen: it shows the app's raw/third_party_licenses text. */
public class OssLicensesMenuActivity extends Activity {
    private static String title;

    public static void setActivityTitle(String activityTitle) {
        title = activityTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        TextView text = new TextView(this);
        // Shows one scrolling text, where the library lists the entries and opens each licence on
        // a tap.
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        try (InputStream in = getResources().openRawResource(id)) {
            text.setText(new String(in.readAllBytes()));
        } catch (IOException e) {
            text.setText(e.toString());
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
