package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a finished task: its listeners are called on the main thread. */
public class Task<T> {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    /**
     * Returns nothing here, unlike Play services, whose addOnCompleteListener returns the task so
     * calls can be chained.
     */
    public void addOnCompleteListener(final OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }

    public boolean isSuccessful() {
        return successful;
    }
}
