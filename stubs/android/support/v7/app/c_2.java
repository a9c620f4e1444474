package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's compat activity: a plain Activity on the framework action bar.
 */
public class c_2 extends Activity {

    public a h() {
        return new a();
    }

    /** The action-bar handle. */
    public class a {
        public void b(boolean homeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }
}
