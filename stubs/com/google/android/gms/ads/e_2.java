package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** Stand-in for the ads SDK's banner view: with no ad server it logs its request and stays empty. */
public class e_2 extends View {
    private String adUnitId;

    public e_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 request) {
        Log.i("Ads", "banner " + adUnitId + " " + request);
    }
}
