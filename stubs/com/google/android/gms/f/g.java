package com.google.android.gms.f;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a finished task: its listeners are called on the main thread. */
public class g<T> {
    private final boolean successful;

    public g(boolean successful) {
        this.successful = successful;
    }

    public void a(final c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }

    public boolean b() {
        return successful;
    }
}
