package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's ad request: the network extras it carries. */
public class AdRequest {
    /**
     * Holds only network extras; the SDK's request also carries keywords and targeting.
     */
    private final Bundle extras;

    AdRequest(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "request " + extras;
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle networkExtras) {
            extras.putBundle(adapter.getName(), networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
