package com.selmerex.pomodoro.base;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import com.selmerex.pomodoro.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Ringtone preference that also offers the app's own raw sound resources.
 */
public class ExtraRingtone extends DialogPreference {

    private Context context;

    /**
     * The current pick as a URI string, changed by dialog clicks before it is persisted; "" means
     * silent and null means no sound.
     */
    private String ringtoneValue;
    /**
     * The sound being previewed, stopped on the next click and when the dialog closes.
     */
    private Ringtone previewRingtone;
    /**
     * Used only to find the default sound; the system list is always of notification type.
     */
    private int ringtoneType;
    private boolean showDefault;
    private boolean showSilent;
    private CharSequence[] ringtoneKeys;
    private CharSequence[] ringtoneTitles;

    public ExtraRingtone(Context context) {
        this(context, null);
    }

    public ExtraRingtone(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Reads the XML attributes for the sound type, the default and silent options and the
        // key/title arrays, then recycles the TypedArray.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ExtraRingtone, 0, 0);

        // Keys and titles are parallel arrays matched by position.
        ringtoneType = t.getInt(R.styleable.ExtraRingtone_ringtoneType, RingtoneManager.TYPE_RINGTONE);
        showDefault = t.getBoolean(R.styleable.ExtraRingtone_showDefault, true);
        showSilent = t.getBoolean(R.styleable.ExtraRingtone_showSilent, true);
        ringtoneKeys = t.getTextArray(R.styleable.ExtraRingtone_ringtoneKeys);
        ringtoneTitles = t.getTextArray(R.styleable.ExtraRingtone_ringtoneTitles);
        t.recycle();
    }

    private Uri rawResourceUri(String resource) {
        int uriId = context.getResources().getIdentifier(
                resource, "raw", context.getPackageName());
        String packagePath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getPackageName() + "/";
        return Uri.parse(packagePath + uriId);
    }

    /**
     * The key must be one of ringtoneKeys, and ringtoneTitles must have an entry at the same
     * position.
     */
    private String getTitleForKey(CharSequence key) {
        if (ringtoneKeys != null && ringtoneTitles != null) {
            int idx = Arrays.asList(ringtoneKeys).indexOf(key);
            return ringtoneTitles[idx].toString();
        }
        return null;
    }

    /**
     * The TreeMap sorts the sounds by title, and when two sounds share a title only the last URI
     * is kept.
     */
    private Map<String, Uri> queryRingtones(int ringtoneType) {
        RingtoneManager ringMgr = new RingtoneManager(context);
        ringMgr.setType(ringtoneType);
        Cursor ringCsr = ringMgr.getCursor();
        Map<String, Uri> ringMap = new TreeMap<String, Uri>();
        while (ringCsr.moveToNext()) {
            ringMap.put(ringCsr.getString(RingtoneManager.TITLE_COLUMN_INDEX), ringMgr.getRingtoneUri(ringCsr.getPosition()));
        }
        return ringMap;
    }

    /**
     * Finds a title for the stored URI: "" gives the silent string; otherwise it checks the URIs
     * of the raw keys, then asks the system for the sound's title.
     */
    @Override
    public CharSequence getSummary() {
        String summaryName = null;
        if (ringtoneValue != null) {
            if (ringtoneValue.length() == 0) {
                summaryName = context.getString(R.string.silent);
            }
            if (summaryName == null && ringtoneKeys != null && ringtoneTitles != null) {
                for (int i = 0; i < ringtoneKeys.length; i ++) {
                    // The stored value is the resource URI, not the key name, so each key is
                    // turned into a URI before the comparison.
                    if (rawResourceUri(ringtoneKeys[i].toString()).equals(Uri.parse(ringtoneValue))) {
                        summaryName = ringtoneTitles[i].toString();
                        break;
                    }
                }
            }
            if (summaryName == null) {
                Ringtone ring = RingtoneManager.getRingtone(context, Uri.parse(ringtoneValue));
                // A sound that is gone or can't be opened gives no Ringtone and no title.
                String ringtoneTitle = ring != null ? ring.getTitle(context) : null;
                if (ringtoneTitle != null && ringtoneTitle.length() > 0) {
                    summaryName = ringtoneTitle;
                }
            }
        }

        // An XML summary is used as a format string, so "Sound: %s" with the title Chime gives
        // "Sound: Chime".
        CharSequence summary = super.getSummary();
        if (summaryName != null) {
            if (summary != null) {
                return String.format(summary.toString(), summaryName);
            } else {
                return summaryName;
            }
        } else {
            return summary;
        }
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (previewRingtone != null) previewRingtone.stop();

        // The value is persisted only on OK and only when the change listener accepts it;
        // otherwise the pick made in the dialog is dropped for the stored value.
        if (positiveResult && callChangeListener(ringtoneValue)) {
            persistString(ringtoneValue);
            notifyChanged();
        } else {
            // Goes back to the stored value; when nothing is stored yet, the pick from the dialog
            // stays.
            ringtoneValue = getPersistedString(ringtoneValue);
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray typedArray, int index) {
        // The XML default may be a raw key name or a URI; onSetInitialValue turns a key name into
        // a URI.
        return typedArray.getString(index);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

        // add ringtones that are app specific
        Map<String, Uri> ringtones = new LinkedHashMap<String, Uri>();
        if (ringtoneKeys != null) {
            for (CharSequence key : ringtoneKeys) {
                Uri uri = rawResourceUri(key.toString());
                ringtones.put(getTitleForKey(key), uri);
            }
        }

        // the user may opt to not show the default ringtone selections
        if (showDefault) {
            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(ringtoneType);
            if (defaultRingtoneUri != null) {
                Ringtone defaultRingtone = RingtoneManager.getRingtone(context, defaultRingtoneUri);
                if (defaultRingtone != null) {
                    ringtones.put(defaultRingtone.getTitle(context), defaultRingtoneUri);
                }
            }
        }

        // add silence
        if (showSilent) {
            // Silence is an empty URI, which matches the empty-string check in getSummary and the
            // skipped preview on click.
            ringtones.put(context.getString(R.string.silent), Uri.parse(""));
        }

        // add the system notification sounds
        ringtones.putAll(queryRingtones(RingtoneManager.TYPE_NOTIFICATION));
        // keySet and values iterate in the same order, so titles[i] and uris[i] stay paired.
        final String[] titles = ringtones.keySet().toArray(new String[0]);
        final Uri[] uris = ringtones.values().toArray(new Uri[0]);

        // find the index for the current ringtone
        int ringtoneIdx = (ringtoneValue != null ? Arrays.asList(uris).indexOf(Uri.parse(ringtoneValue)): -1);

        // show the dialog to the user for ringtone selection
        builder.setSingleChoiceItems(titles, ringtoneIdx, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // save the selected ringtone and preview it
                if (previewRingtone != null) previewRingtone.stop();
                Uri uri = uris[which];
                if (uri != null) {
                    // The silent entry is stored as "" but is not previewed.
                    if (uri.toString().length() > 0) {
                        previewRingtone = RingtoneManager.getRingtone(context, uri);
                        if (previewRingtone != null) previewRingtone.play();
                    }
                    ringtoneValue = uri.toString();
                } else {
                    ringtoneValue = null;
                }
            }});

        // add buttons
        builder.setPositiveButton(R.string.ok, this);
        builder.setNegativeButton(R.string.cancel, this);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        if (restoreValue) {
            // A missing stored value reads as "", which means silent.
            ringtoneValue = getPersistedString("");
        } else {
            if (ringtoneKeys != null && defaultValue != null && defaultValue.toString().length() > 0 &&
                    Arrays.asList(ringtoneKeys).indexOf(defaultValue) >= 0) {
                ringtoneValue = rawResourceUri(defaultValue.toString()).toString();
            } else {
                ringtoneValue = (String) defaultValue;
            }
            persistString(ringtoneValue);
        }
    }
}
