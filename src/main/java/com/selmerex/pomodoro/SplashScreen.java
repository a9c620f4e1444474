/*
 * Shows a splash layout, starts loading an interstitial ad, and after a fixed delay opens the main
 * screen, showing the ad only if it has loaded by then, and finishes the splash. One runnable is
 * posted in onCreate, removed in onStop and posted again in onRestart, so a return to the splash
 * restarts the full wait.
 */
package com.selmerex.pomodoro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.selmerex.pomodoro.ads.AdIds;

public class SplashScreen extends Activity {

    /**
     * Wait in milliseconds before the main screen opens; each restart waits this full time again.
     */
    private final int delayMillis = 3000;
    private InterstitialAd interstitialAd;
    private final Handler handler = new Handler();
    private Runnable openMainScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        interstitialAd = new InterstitialAd(getBaseContext());
        interstitialAd.setAdUnitId(AdIds.interstitialAdUnitId);
        // Loading starts at once and is not awaited, so the ad has the splash delay to become
        // ready.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // after the splash delay, open the main screen and show the interstitial if it is ready
        openMainScreen = new Runnable() {
            @Override
            public void run() {

                MobileAds.initialize(getApplicationContext(), AdIds.appId);

                Intent mainIntent = new Intent(SplashScreen.this, MainActivity.class);
                SplashScreen.this.startActivity(mainIntent);

                // An ad still loading at this point is skipped and the main screen opens without
                // it.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // Finishing removes the splash, so pressing Back on the main screen does not
                // return to it.
                SplashScreen.this.finish();
            }
        };
        handler.postDelayed(openMainScreen, delayMillis);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A user who leaves the splash is not taken to the main screen; onRestart waits anew.
        handler.removeCallbacks(openMainScreen);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Posts the same runnable with the full delay, not the time left before onStop.
        handler.postDelayed(openMainScreen, delayMillis);
    }
}
