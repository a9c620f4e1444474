package com.google.ads.consent;

/** Stand-in for the consent SDK's form listener: loaded, error, opened and closed. */
public interface ConsentFormListener {
    void a();

    void a(String errorDescription);

    void b();

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
