/*
 * Builds its view in code, with no layout: one large centred TextView with the app name above the
 * version.
 */
package com.selmerex.pomodoro.fragments;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmerex.pomodoro.R;

/**
 * Shows the app's name and its installed version.
 */
public class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        // setTextSize(float) takes the value in sp.
        view.setTextSize(24);
        String version;
        try {
            // Reads the version of this app's own package; flags 0 asks for no extra package
            // details.
            version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the name is shown over an empty second line.
            version = "";
        }
        view.setText(getString(R.string.app_name) + "\n" + version);
        return view;
    }
}
