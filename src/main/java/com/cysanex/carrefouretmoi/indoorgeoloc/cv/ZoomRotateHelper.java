/*
 * Drives an image view's matrix from the touch events passed to onTouch: one finger pans, and two
 * fingers scale about their midpoint and turn by the detector's angle. Each gesture starts from
 * savedMatrix, which is copied at finger downs and ups, and every move rebuilds matrix from it, so
 * changes never pile up between moves. updateMatrix keeps the zoom between 0.5 and 8 and pushes
 * the matrix to the view, while centerInTo replaces the matrix outright.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc.cv;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves, zooms (two fingers) and turns (two fingers, {@link RotationGestureDetector}) a picture
 * shown in an image view through its matrix, and centres it on a point of the picture.
 */
public class ZoomRotateHelper implements RotationGestureDetector.OnRotationGestureListener {

    private static final float MIN_ZOOM = 0.5f;
    private static final float MAX_ZOOM = 8f;

    private final ImageView imageView;
    private final int imageWidth;
    private final int imageHeight;
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final RotationGestureDetector rotationDetector = new RotationGestureDetector(this);
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float startDistance = 1f;
    private boolean twoFingers;

    public ZoomRotateHelper(ImageView imageView, int imageWidth, int imageHeight) {
        this.imageView = imageView;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees the event first, so its angle already matches this move when it is
        // read below.
        rotationDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                twoFingers = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = spacing(event);
                // Fingers 10 px apart or closer are not taken as a pinch start, which keeps the
                // division below away from a tiny distance.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    twoFingers = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                matrix.set(savedMatrix);
                if (twoFingers && event.getPointerCount() >= 2) {
                    // A pinch that opens from 100 px to 150 px gives a scale of 1.5, applied to
                    // the matrix saved when the second finger came down.
                    float scale = spacing(event) / startDistance;
                    matrix.postScale(scale, scale, mid.x, mid.y);
                    // Negated so that the picture turns the same way the fingers turned on screen.
                    matrix.postRotate(-rotationDetector.getAngle(), mid.x, mid.y);
                } else if (!twoFingers) {
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                }
                updateMatrix();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                twoFingers = false;
                savedMatrix.set(matrix);
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                    // The finger not lifted (index 1 if index 0 rose, else index 0) becomes the
                    // pan's start, so the next one-finger move does not jump.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    start.set(event.getX(remaining), event.getY(remaining));
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {
        // the angle is applied with the zoom, on each move
    }

    public void updateMatrix() {
        float[] values = new float[9];
        matrix.getValues(values);
        // The zoom is read as the length of the matrix's first column, which does not change with
        // rotation: scale 2 turned 90° gives MSCALE_X 0 and MSKEW_Y 2, so 2.
        float zoom = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        if (zoom < MIN_ZOOM || zoom > MAX_ZOOM) {
            // A zoom of 10 gives fix 0.8, bringing it back to 8 about the view's centre rather
            // than the pinch midpoint.
            float fix = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)) / zoom;
            matrix.postScale(fix, fix, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        }
        imageView.setImageMatrix(matrix);
    }

    /**
     * Shows the point (x, y) of the picture in the middle of a view of the size given, at the zoom
     * given (1: the picture's own size).
     */
    public void centerInTo(int viewWidth, int viewHeight, float x, float y, float zoom) {
        float scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        matrix.reset();
        matrix.postScale(scale, scale);
        // With a 1000x800 view, point (400, 300) and zoom 2, the shift is (-300, -200), so the
        // point lands at (500, 400), the view's centre.
        matrix.postTranslate(viewWidth / 2f - x * scale, viewHeight / 2f - y * scale);
        // Saved as well, so the next gesture starts from this placement.
        savedMatrix.set(matrix);
        updateMatrix();
    }

    private static float spacing(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
