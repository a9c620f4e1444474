package com.google.ads.consent;

/** Stand-in for the consent SDK's status listener: a status on success, an error on failure. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
