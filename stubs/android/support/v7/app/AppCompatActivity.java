package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's compat activity: a plain Activity on the framework action bar.
 */
public class AppCompatActivity extends Activity {

    /**
     * Returns the framework ActionBar, where the library returns its own support ActionBar class.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
