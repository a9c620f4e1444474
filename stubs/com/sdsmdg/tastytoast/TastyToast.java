package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the styled toast library: a plain Toast of the given length; the type is not drawn. */
public class TastyToast {
    public static final int LENGTH_LONG = 1;
    public static final int CONFUSING = 6;

    public static Toast makeText(Context context, String message, int length, int type) {
        Toast toast = Toast.makeText(context, message, length);
        toast.show();
        return toast;
    }
}
