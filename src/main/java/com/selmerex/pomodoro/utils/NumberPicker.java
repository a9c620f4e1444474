/*
 * Opening the dialog builds a fresh platform picker seeded from the stored value. Only a positive
 * close writes back, so cancelling leaves the setting unchanged.
 */
package com.selmerex.pomodoro.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;

/**
 * A preference that picks a whole number in a dialog and stores it as an int.
 */
public class NumberPicker extends DialogPreference {
    private android.widget.NumberPicker picker;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateDialogView() {
        picker = new android.widget.NumberPicker(getContext());
        // The picker offers 1 to 120.
        picker.setMinValue(1);
        picker.setMaxValue(120);
        picker.setValue(getValue());
        return picker;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // Clearing focus commits a number typed into the picker's text field before getValue
            // reads it.
            picker.clearFocus();
            persistInt(picker.getValue());
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray typedArray, int index) {
        // The XML default read as an int, or 1 when the XML gives none.
        return typedArray.getInt(index, 1);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // On first use, with nothing stored, the XML default is written so getValue returns it.
        if (!restoreValue) {
            persistInt((Integer) defaultValue);
        }
    }

    /** The stored number. */
    public int getValue() {
        // 0 when nothing has been stored yet.
        return getPersistedInt(0);
    }
}
