package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's ad request under its plain name: a request with no extras. */
public class AdRequest extends c_2 {
    AdRequest() {
        super(new Bundle());
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
