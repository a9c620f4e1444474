package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ads SDK's interstitial. There is no ad server here: a load logs its request
 * and fails, so the ad is never loaded, never shown and never closed.
 */
public class h {
    private String adUnitId;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 request) {
        Log.i("Ads", "interstitial " + adUnitId + " " + request);
    }

    public void a(a_2 listener) {
    }

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
