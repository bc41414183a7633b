package com.cysanex.carrefouretmoi.util.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A blurred picture of a view (drawn small, then scaled back up smoothly), shown behind a popup.
 */
public final class BlurHelper {

    private static final int SCALE = 8;

    private BlurHelper() {
    }

    public static Bitmap blur(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(snapshot));
        Bitmap small = Bitmap.createScaledBitmap(snapshot, Math.max(1, width / SCALE), Math.max(1, height / SCALE), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
