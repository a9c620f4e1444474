/*
 * Screen that hosts the settings fragment under an up arrow, themed from the dark-mode setting.
 */
package com.selmerex.pomodoro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.selmerex.pomodoro.settings.SettingsFragment;
import com.selmerex.pomodoro.utils.ThemeHelper;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the activity and its action bar are
        // created with it.
        new ThemeHelper(this).setDarkTheme(R.style.AppThemeDark)
                .setLightTheme(R.style.AppThemeLight)
                .applyTheme();
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Replacing android.R.id.content puts the fragment straight into the activity's root with
        // no layout file.
        getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new SettingsFragment())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back like the back key instead of starting a parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
