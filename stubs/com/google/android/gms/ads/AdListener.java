package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad listener. */
public abstract class AdListener {
    /**
     * Only onAdClosed exists here; the SDK's listener has more callbacks, such as onAdLoaded.
     */
    public void onAdClosed() {
    }
}
