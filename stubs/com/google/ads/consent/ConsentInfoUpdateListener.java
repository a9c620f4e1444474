package com.google.ads.consent;

/** Stand-in for the consent SDK's status listener: a(status) on success, a(error) on failure. */
public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void a(String errorDescription);
}
