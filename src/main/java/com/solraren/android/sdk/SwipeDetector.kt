/*
 * Classifies one touch, from down to up, as a fast or slow swipe, a tap or a long press.
 * onTouchDown records the start position in px and dp and the start time, and starts a
 * VelocityTracker. onTouchUp adds the final event, computes velocity and distance in dp and the
 * elapsed time, and fills a SwipeGestureResult. It passes that result first to the onGesture hook,
 * then to the listener, and then resets. Because startTime equal to Long.MIN_VALUE means no
 * gesture is in progress, an up without a preceding down is ignored.
 */
package com.solraren.android.sdk

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.annotation.CallSuper
import app.events.DisplayUtils
import app.events.Instantiator
import app.events.SwipeGestureResult
import kotlin.math.abs

/**
 * The `SwipeDetector` class. For internal usage only.
 */

internal open class SwipeDetector
constructor(@JvmField val context: Context?, @JvmField val systemInstantiable: Instantiator) {

    /**
     * The `SwipeListener` interface. For internal usage only.
     */
    interface SwipeListener {
        fun onSwipe(gestureResult: SwipeGestureResult)
    }

    @JvmField
    var velocityTracker: VelocityTracker? = null

    @JvmField
    var velocity = 0.0

    @JvmField
    var downX = 0
    @JvmField
    var downY = 0
    @JvmField
    var startXDp = 0
    @JvmField
    var startYDp = 0
    @JvmField
    var endXDp = 0
    @JvmField
    var endYDp = 0
    @JvmField
    var endX = 0
    @JvmField
    var endY = 0
    // Sentinel meaning no touch down has been seen. onTouchUp checks it and reset restores it.
    @JvmField
    var startTime = java.lang.Long.MIN_VALUE
    @JvmField
    var distance = 0.0
    @JvmField
    var duration = 0L
    @JvmField
    var listener: SwipeListener? = null

    @CallSuper
    open fun reset() {
        // The tracker is cleared, not recycled, so later gestures reuse it. The end values and the
        // computed values stay readable after reset.
        velocityTracker?.clear()
        startTime = java.lang.Long.MIN_VALUE
    }

    @CallSuper
    fun onTouchDown(event: MotionEvent) {
        downX = event.rawX.toInt()
        downY = event.rawY.toInt()
        startXDp = DisplayUtils.pxToDp(downX, context)
        startYDp = DisplayUtils.pxToDp(downY, context)
        startTime = System.currentTimeMillis()
        // The tracker is obtained on the first down only. Later downs clear it so movement from an
        // earlier gesture does not affect the new velocity.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        } else {
            velocityTracker!!.clear()
        }
        velocityTracker?.addMovement(event)
    }

    open fun onGesture(gestureResult: SwipeGestureResult) {}

    @CallSuper
    fun onTouchUp(event: MotionEvent) {
        if (startTime == java.lang.Long.MIN_VALUE) {
            return
        }

        // Velocity is read for the pointer that triggered this action.
        val pid = event.getPointerId(event.actionIndex)
        val upX = event.rawX.toInt()
        val upY = event.rawY.toInt()

        velocityTracker?.addMovement(event)
        if (velocityTracker != null) {
            // A units value of 1000 makes the velocities pixels per second.
            velocityTracker?.computeCurrentVelocity(1000)
            // Adding 0.5 before toInt rounds positive values to the nearest integer, but negative
            // values move toward zero, for example -3.7 becomes -3.
            val velocityX = ((velocityTracker?.getXVelocity(pid) ?: 0.0f) + 0.5f).toInt()
            val velocityY = ((velocityTracker?.getYVelocity(pid) ?: 0.0f) + 0.5f).toInt()
            val velocityXDp = DisplayUtils.pxToDp(velocityX, context)
            val velocityYDp = DisplayUtils.pxToDp(velocityY, context)
            velocity = Math.sqrt(Math.pow(velocityXDp.toDouble(), 2.0) + Math.pow(velocityYDp.toDouble(), 2.0))
        }
        endXDp = DisplayUtils.pxToDp(upX, context)
        endYDp = DisplayUtils.pxToDp(upY, context)
        endX = upX
        endY = upY
        // Distance in dp, computed in float precision
        val distanceX = endXDp - startXDp.toFloat()
        val distanceY = endYDp - startYDp.toFloat()
        distance = Math.sqrt((distanceY * distanceY + distanceX * distanceX).toDouble())

        duration = System.currentTimeMillis() - startTime

        val swipeGestureResult = SwipeGestureResult()
        swipeGestureResult.distance = (distance)
        swipeGestureResult.velocity = (velocity)
        swipeGestureResult.x = (endX)
        swipeGestureResult.y = (endY)

        // Example: a start of (0,0) dp and an end of (30,10) dp give a distance of about 31.6,
        // which is above 24, so the touch is a swipe. Its type is 10 above 1000 dp/s and 9
        // otherwise.
        if (distance > DISTANCE_THRESHOLD) {
            swipeGestureResult.type = (if (velocity > VELOCITY_THRESHOLD) 10 else 9)
            val dx = endXDp - startXDp
            val dy = endYDp - startYDp
            // When |dx| equals |dy|, the vertical branch is taken. Screen y grows downward, so a
            // positive dy gives 2 and a negative dy gives 1.
            if (abs(dx) > abs(dy)) {
                swipeGestureResult.direction = (if (dx > 0) 4 else 3)
            } else {
                swipeGestureResult.direction = (if (dy > 0) 2 else 1)
            }
        } else if (duration < LONG_CLICK_THRESHOLD) {
            swipeGestureResult.type = 6
        } else {
            swipeGestureResult.type = 8
        }
        // The subclass hook runs before the listener. Reset comes last, so both see the fields of
        // the finished gesture.
        onGesture(swipeGestureResult)
        listener?.onSwipe(swipeGestureResult)
        reset()
    }

    companion object {
        private const val DISTANCE_THRESHOLD = 24
        private const val LONG_CLICK_THRESHOLD: Long = 500

        private const val VELOCITY_THRESHOLD = 1000
    }
}
