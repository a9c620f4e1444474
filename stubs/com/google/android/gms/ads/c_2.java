package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's ad request: the network extras it carries. */
public class c_2 {
    private final Bundle extras;

    c_2(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "request " + extras;
    }

    /** The request builder. */
    public static class a_2 {
        private final Bundle extras = new Bundle();

        public a_2 a(Class<?> adapter, Bundle networkExtras) {
            extras.putBundle(adapter.getName(), networkExtras);
            return this;
        }

        public c_2 a() {
            return new c_2(extras);
        }
    }
}
