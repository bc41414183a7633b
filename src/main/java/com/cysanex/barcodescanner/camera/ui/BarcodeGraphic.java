/*
 * Draws a green, 4-pixel stroked rectangle around the barcode last passed to updateItem, which
 * stores it in a volatile field and calls postInvalidate. If there is no barcode or no bounding
 * box, draw does nothing.
 */
package com.cysanex.barcodescanner.camera.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Draws the frame of a barcode found, over the camera preview.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private final Paint rectPaint;
    private volatile Barcode barcode;

    public BarcodeGraphic(GraphicOverlay overlay) {
        super(overlay);
        rectPaint = new Paint();
        rectPaint.setColor(Color.GREEN);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
    }

    public Barcode getBarcode() {
        return barcode;
    }

    public void updateItem(Barcode barcode) {
        this.barcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Reads the volatile field once into a local, so an updateItem on another thread cannot
        // swap the barcode between the null check and the drawing.
        Barcode shown = barcode;
        if (shown == null || shown.getBoundingBox() == null) {
            return;
        }
        // Copies the box into a float RectF, so each corner can be replaced by its translated
        // value without changing the barcode's own Rect.
        RectF rect = new RectF(shown.getBoundingBox());
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, rectPaint);
    }
}
