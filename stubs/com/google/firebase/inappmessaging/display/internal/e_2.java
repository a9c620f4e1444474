package com.google.firebase.inappmessaging.display.internal;

import com.b.b.t;

/** Stand-in for the display's image loader, over the loader that r provides. */
public class e_2 {
    public final t loader;

    public e_2(t loader) {
        this.loader = loader;
    }
}
