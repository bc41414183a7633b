package com.cysanex.carrefouretmoi.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class C4BitmapUtil {

    /**
     * Returns a drawable of the given size filled with one solid color. ARGB_8888 keeps the
     * color's alpha.
     */
    public static Drawable createBitmap(Resources resources, int color, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return new BitmapDrawable(resources, b);
    }

    public static Drawable resize(Resources resources, Drawable image, int width, int height) {
        // Accepts only a BitmapDrawable, because any other drawable fails the cast. Scaling is
        // done without filtering.
        final Bitmap bitmapResized = Bitmap.createScaledBitmap(((BitmapDrawable) image).getBitmap(), width, height, false);
        return new BitmapDrawable(resources, bitmapResized);
    }

    /**
     * Method used to reduce the bitmap size to a desired size.
     *
     * @param bpToResize The source bitmap
     * @param maxWidth   the desired width
     * @param maxHeight  the desired height
     * @return the souce bitmap resized to the desired size
     */
    public static Bitmap resizeBitMapWithSize(Bitmap bpToResize, int maxWidth,
                                              int maxHeight) {
        // A null bitmap gives null back.
        if (bpToResize == null) {
            return null;
        }

        int originalWidth = bpToResize.getWidth();
        int originalHeight = bpToResize.getHeight();

        // Scales only when a side is over its limit. A bitmap that fits comes back as the same
        // instance.
        if (originalHeight > maxHeight || originalWidth > maxWidth) {
            // The side furthest over its limit is held at that limit and the other follows the
            // source ratio. For example, 2000x1000 with limits 800x800 gives 800x400.
            if ((long) originalHeight * maxWidth > (long) originalWidth * maxHeight) {
                double ratio = ((double) originalWidth / (double) originalHeight);
                maxWidth = Math.max(1, (int) (maxHeight * ratio));
            } else {
                double ratio = ((double) originalHeight / (double) originalWidth);
                maxHeight = Math.max(1, (int) (maxWidth * ratio));
            }

            bpToResize = Bitmap.createScaledBitmap(bpToResize, maxWidth, maxHeight, true);
        }
        return bpToResize;
    }

    /**
     * Method used to reduce the bitmap size to a desired size.
     *
     * @param bpToResize The source bitmap
     * @return the souce bitmap resized to the desired size
     */
    public static Bitmap resizeBitMapToAppropiateSize(Bitmap bpToResize) {
        Canvas c = new Canvas();
        // Each limit is one eighth of the canvas's maximum bitmap size on that side.
        int maxWidth = c.getMaximumBitmapWidth() / 8;
        int maxHeight = c.getMaximumBitmapHeight() / 8;
        return resizeBitMapToAppropiateSize(bpToResize, maxWidth, maxHeight);
    }

    /**
     * Method used to reduce the bitmap size to a desired size. The method will resize the bitmap until the resizing operation succeeded.
     *
     * @param bpToResize The source bitmap
     * @param maxWidth   the desired width
     * @param maxHeight  the desired height
     * @return the souce bitmap resized to the desired size
     */
    public static Bitmap resizeBitMapToAppropiateSize(Bitmap bpToResize,
                                                      int maxWidth, int maxHeight) {
        Bitmap retour = null;

        // Any Throwable, including OutOfMemoryError, leads to a retry with both limits halved.
        // Recursion stops only when a resize returns.
        try {
            retour = C4BitmapUtil.resizeBitMapWithSize(bpToResize, maxWidth, maxHeight);
        } catch (Throwable t) {
            retour = C4BitmapUtil.resizeBitMapToAppropiateSize(bpToResize,
                    maxWidth / 2, maxHeight / 2);
        }

        return retour;
    }
}
