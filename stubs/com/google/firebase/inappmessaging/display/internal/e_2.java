package com.google.firebase.inappmessaging.display.internal;

import com.squareup.picasso.Picasso;

/** Stand-in for the display's image loader, over the loader that r provides. */
public class e_2 {
    public final Picasso loader;

    public e_2(Picasso loader) {
        this.loader = loader;
    }
}
