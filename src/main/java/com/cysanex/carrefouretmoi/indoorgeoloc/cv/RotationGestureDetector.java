/*
 * Tracks two pointers by id: the first down sets one, and a second finger sets the other and
 * records both start points. On each move with both ids present, it measures the angle between the
 * line through the two start points and the line through their current points, stores it and calls
 * the listener, which reads it through getAngle. Lifting or cancelling clears ids, so fresh start
 * points are taken when a new pair of fingers forms.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc.cv;

import android.view.MotionEvent;

/**
 * Follows two fingers turning on the screen and tells its listener the angle turned (degrees)
 * since they were put down.
 */
public class RotationGestureDetector {

    public interface OnRotationGestureListener {
        void OnRotation(RotationGestureDetector rotationDetector);
    }

    private static final int INVALID_POINTER_ID = -1;

    private final OnRotationGestureListener listener;
    private float startX1, startY1, startX2, startY2;
    private int pointerId1 = INVALID_POINTER_ID;
    private int pointerId2 = INVALID_POINTER_ID;
    private float angle;

    public RotationGestureDetector(OnRotationGestureListener listener) {
        this.listener = listener;
    }

    public float getAngle() {
        return angle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointerId1 = event.getPointerId(event.getActionIndex());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger also lands here, replacing the second id and resetting the start
                // points to the new pair.
                pointerId2 = event.getPointerId(event.getActionIndex());
                int index1 = event.findPointerIndex(pointerId1);
                int index2 = event.findPointerIndex(pointerId2);
                if (index1 >= 0 && index2 >= 0) {
                    startX1 = event.getX(index1);
                    startY1 = event.getY(index1);
                    startX2 = event.getX(index2);
                    startY2 = event.getY(index2);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerId1 != INVALID_POINTER_ID && pointerId2 != INVALID_POINTER_ID) {
                    int i1 = event.findPointerIndex(pointerId1);
                    int i2 = event.findPointerIndex(pointerId2);
                    if (i1 >= 0 && i2 >= 0) {
                        // The start points stay fixed for the whole gesture, so the angle is the
                        // total turn since the second finger came down, not the turn since the
                        // last move.
                        angle = angleBetweenLines(startX1, startY1, startX2, startY2,
                                event.getX(i1), event.getY(i1), event.getX(i2), event.getY(i2));
                        if (listener != null) {
                            listener.OnRotation(this);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                pointerId1 = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int upId = event.getPointerId(event.getActionIndex());
                if (upId == pointerId1) {
                    // When the first finger lifts, the second takes its place, so a later finger
                    // can pair with it.
                    pointerId1 = pointerId2;
                    pointerId2 = INVALID_POINTER_ID;
                } else if (upId == pointerId2) {
                    pointerId2 = INVALID_POINTER_ID;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pointerId1 = INVALID_POINTER_ID;
                pointerId2 = INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return true;
    }

    private static float angleBetweenLines(float fx1, float fy1, float fx2, float fy2,
                                           float sx1, float sy1, float sx2, float sy2) {
        float angle1 = (float) Math.atan2(fy1 - fy2, fx1 - fx2);
        float angle2 = (float) Math.atan2(sy1 - sy2, sx1 - sx2);
        // Java's % keeps the sign, so the result lies in (-360, 360) and is folded into [-180,
        // 180]: 350 becomes -10. For example, with the first finger at (100,0) against (0,0), then
        // moving to (0,100), this gives 0 - 90 = -90, so a clockwise turn on screen (y pointing
        // down) reads as negative.
        float degrees = ((float) Math.toDegrees(angle1 - angle2)) % 360;
        if (degrees < -180.f) degrees += 360.0f;
        if (degrees > 180.f) degrees -= 360.0f;
        return degrees;
    }
}
