/*
 * Replacement for BitmapProvider of the super-like library com.sum.slike, which no registry serves.
 * Written from the app's calls: SuperLikeLayout.setProvider takes a Provider, the source of the images
 * that a like sends flying (the app's BitmapProviderFactory makes one).
 */
package com.sum.slike;

import android.graphics.Bitmap;

public class BitmapProvider {

    public interface Provider {
        /** One of the like images, picked at random. */
        Bitmap getRandomBitmap();
    }
}
