package com.selmerex.pomodoro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.selmerex.pomodoro.fragments.AboutFragment;
import com.selmerex.pomodoro.utils.ThemeHelper;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.model.Notice;

public class AboutActivity extends AppCompatActivity{

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing zero for both animation resources turns off the exit animation, so leaving by
        // the back key or by the up arrow (which calls this method) happens at once.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme helper runs before super.onCreate, so whatever theme it sets is in place
        // before the action bar and views are built.
        ThemeHelper themeHelper = new ThemeHelper(this);
        themeHelper.setDarkTheme(R.style.AppThemeDark)
                .setLightTheme(R.style.AppThemeLight)
                .applyTheme();
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Replacing android.R.id.content puts the fragment in the root content view, so no layout
        // file is needed; this uses the platform fragment manager, not the support one.
        getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new AboutFragment())
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.license, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.licence_menu:
                // The title is set as static state before the licenses activity starts, so that
                // activity can read it when it opens.
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.title_license));
                startActivity(new Intent(this, OssLicensesMenuActivity.class));
                return true;
            case R.id.copyright_menu:
                ApacheSoftwareLicense20 license = new ApacheSoftwareLicense20();

                Notice copyrightCard = new Notice("Copyright","","Copyright © 2018 ExampleDev\nCopyright © 2018 Alex Sample", license);
                new LicensesDialog.Builder(this)
                        .setNotices(copyrightCard)
                        .build()
                        .show();
                return true;
            // android.R.id.home is the up arrow enabled in onCreate, and it behaves exactly like
            // the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
