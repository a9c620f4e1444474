/*
 * An interface here, where the SDK's listener is an abstract class with empty methods.
 */
package com.google.ads.consent;

/** Stand-in for the consent SDK's form listener: its load, error, opening and closing. */
public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormError(String errorDescription);

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
