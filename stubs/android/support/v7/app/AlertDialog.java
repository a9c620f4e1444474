/*
 * This stub's AlertDialog builds on the framework dialog, whereas the library's class extends
 * AppCompatDialog.
 */
package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for the support library's alert dialog. The licence dialog names it only on its
 * compat path (showAppCompat), which this app does not take; the class lets that code load.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }
}
