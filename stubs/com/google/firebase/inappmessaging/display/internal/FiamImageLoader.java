package com.google.firebase.inappmessaging.display.internal;

import com.squareup.picasso.Picasso;

/** Stand-in for the display's image loader, over the Picasso that the Picasso module provides. */
public class FiamImageLoader {
    /**
     * Only holds the Picasso here; the library's loader also loads images through it.
     */
    public final Picasso picasso;

    public FiamImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }
}
