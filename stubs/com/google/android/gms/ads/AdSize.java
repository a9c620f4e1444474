package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad size. */
public final class AdSize {
    /**
     * Carries no width or height, unlike the SDK's sizes.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
