package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's interstitial under its plain names; see h. */
public class InterstitialAd extends h {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public boolean isLoaded() {
        return a();
    }

    public void show() {
        c();
    }
}
