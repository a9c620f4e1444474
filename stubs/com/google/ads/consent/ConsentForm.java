package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's form: a plain dialog offering the options its builder enabled.
 * The pick is stored and reported to the listener.
 */
public class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /** Loads the form: there is nothing to fetch, so it is loaded at once. */
    public void a() {
        builder.listener.a();
    }

    /** Shows the form. */
    public void b() {
        final List<ConsentStatus> options = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (builder.personalized) {
            options.add(ConsentStatus.PERSONALIZED);
            titles.add("Personalised ads");
        }
        if (builder.nonPersonalized) {
            options.add(ConsentStatus.NON_PERSONALIZED);
            titles.add("Non-personalised ads");
        }
        new AlertDialog.Builder(builder.context)
                .setTitle("Ads")
                .setItems(titles.toArray(new String[0]), (dialog, which) -> {
                    ConsentStatus status = options.get(which);
                    ConsentInformation.a(builder.context).a(status);
                    builder.listener.a(status, false);
                })
                .show();
        builder.listener.b();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder a(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder a() {
            personalized = true;
            return this;
        }

        public Builder b() {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm c() {
            return new ConsentForm(this);
        }
    }
}
