/*
 * Holds the graphics drawn over the preview, plus the preview's size and the camera facing, all
 * guarded by one lock so other threads can add, remove or clear while the UI thread draws. Each
 * change posts an invalidate. onDraw then recomputes the scale factors as canvas size over preview
 * size and asks every graphic to draw. Graphics map preview coordinates to view coordinates
 * through scaleX and translateX.
 */
package com.cysanex.barcodescanner.camera.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;


import java.util.HashSet;
import java.util.Set;

/**
 * A view drawn over the camera preview, showing a graphic for each thing detected, scaled from the
 * preview's size to the view's.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {

    private final Object lock = new Object();
    private int previewWidth;
    /**
     * Stays 1.0 until setCameraInfo gives a nonzero preview size and a draw runs.
     */
    private float widthScaleFactor = 1.0f;
    private int previewHeight;
    private float heightScaleFactor = 1.0f;
    private int facing = CameraSource.CAMERA_FACING_BACK;
    /**
     * A set: adding the same graphic twice keeps one copy, and the drawing order is not fixed.
     */
    private final Set<T> graphics = new HashSet<>();

    /**
     * One thing drawn on the overlay.
     */
    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float scaleX(float horizontal) {
            return horizontal * overlay.widthScaleFactor;
        }

        public float scaleY(float vertical) {
            return vertical * overlay.heightScaleFactor;
        }

        public float translateX(float x) {
            // Front-camera images are mirrored: with a view 1080 wide and a scale of 1.5, x 100
            // maps to 1080 - 150 = 930.
            if (overlay.facing == CameraSource.CAMERA_FACING_FRONT) {
                return overlay.getWidth() - scaleX(x);
            }
            return scaleX(x);
        }

        public float translateY(float y) {
            return scaleY(y);
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            if (previewWidth != 0 && previewHeight != 0) {
                // A canvas 1080 wide over a preview 720 wide gives 1.5.
                widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
            }
            // Graphics draw while the lock is held; a draw that adds or removes graphics on this
            // overlay would change the set during iteration and throw
            // ConcurrentModificationException.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
