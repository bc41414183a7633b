/*
 * Encodes the text with ZXing's MultiFormatWriter into a bit matrix, then copies it pixel by pixel
 * into an ARGB bitmap with set bits black.
 */
package com.cysanex.barcodescanner.camera.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a barcode (black bars on white) of the format and size given.
 */
public final class Encoder {

    private Encoder() {
    }

    public static Bitmap encodeBarCodeAsBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Null text gives null rather than an exception; an encoding failure throws
        // WriterException.
        if (contents == null) {
            return null;
        }
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Row-major index: in a matrix 300 wide, point (5, 2) goes to 2*300 + 5 = 605.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // The bitmap takes the matrix's size, which can differ from the width and height
        // requested.
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
        return bitmap;
    }
}
