package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's consent information. With no consent server the status is the
 * one the form stored in the app's preferences (UNKNOWN before), and the location is unknown
 * unless the system property consent.eea is false.
 */
public class ConsentInformation {
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Ignores the publisher ids and answers at once, where the SDK first asks its server.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name())));
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return Boolean.parseBoolean(System.getProperty("consent.eea", "true"));
    }

    void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }
}
