/*
 * Shows the settings from XML and keeps each summary in step with its value by replacing the first
 * run of 1 to 4 digits in the summary text. onCreate fills in defaults and updates every
 * preference in the tree. While the fragment is resumed, it listens for shared preference changes
 * and updates only the preference that changed; the listener is removed on pause.
 */
package com.selmerex.pomodoro.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;

import com.selmerex.pomodoro.R;
import com.selmerex.pomodoro.utils.NumberPicker;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * Walks groups recursively, so only leaf preferences get summary updates.
     */
    private void updateSummaries(Preference preference) {
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup preferenceGroup = (PreferenceGroup) preference;
            for (int i = 0; i < preferenceGroup.getPreferenceCount(); ++i) {
                updateSummaries(preferenceGroup.getPreference(i));
            }
        } else {
            updateSummary(preference);
        }
    }

    // replaces the first number (1 to 4 digits) in the summary with the given value
    private void applySummaryValue(Preference preference, String value) {
        // A null summary becomes the text "null", which has no digits and so stays unchanged.
        String summary = String.valueOf(preference.getSummary());
        // "Work for 25 minutes" with value 50 gives "Work for 50 minutes". A summary without
        // digits is left unchanged, and a value without digits leaves none for the next update.
        String newSummary = summary.replaceFirst("\\d{1,4}", value);
        preference.setSummary(newSummary);
    }

    private void updateSummary(Preference preference) {

        if (preference instanceof ListPreference) {
            ListPreference p = (ListPreference) preference;
            // Uses the shown entry text, not the stored value, so the entry must hold the digits
            // to be kept.
            applySummaryValue(preference, String.valueOf(p.getEntry()));
        }

        if (preference instanceof EditTextPreference) {
            EditTextPreference p = (EditTextPreference) preference;
            applySummaryValue(preference, p.getText());
        }

        if (preference instanceof MultiSelectListPreference) {
            MultiSelectListPreference p = (MultiSelectListPreference) preference;
            // The number of chosen values, so the summary keeps its run of digits.
            applySummaryValue(preference, String.valueOf(p.getValues().size()));
        }

        // Each type check runs separately, so a preference that is more than one of these types is
        // updated once for each.
        if (preference instanceof NumberPicker) {
            NumberPicker p = (NumberPicker) preference;
            applySummaryValue(preference, String.valueOf(p.getValue()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.pref_settings);
        // With false, defaults are written only on the first run, and values the user has already
        // set are left alone.
        PreferenceManager.setDefaultValues(getActivity(), R.xml.pref_settings, false);
        updateSummaries(getPreferenceScreen());
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Looks up the changed preference by its key and refreshes only that summary.
        Preference preference = findPreference(key);
        updateSummary(preference);
    }
}
