// Stand-in for SlidingLayer (com.wunderlist.slidinglayer, not served here): a panel that slides in
// from the end edge of its parent and out again, leaving a strip at the edge to tap or drag it open.
package com.wunderlist.slidinglayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

open class SlidingLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /** Width left showing at the edge while the layer is closed. */
    var offsetDistance: Int = (24 * resources.displayMetrics.density).toInt()

    var isOpened = false
        private set

    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false

    private fun closedTranslation(): Float {
        val distance = (width - offsetDistance).coerceAtLeast(0).toFloat()
        return if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -distance else distance
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        translationX = if (isOpened) 0f else closedTranslation()
    }

    fun openLayer(smoothAnimation: Boolean) = moveTo(true, smoothAnimation)

    fun closeLayer(smoothAnimation: Boolean) = moveTo(false, smoothAnimation)

    private fun moveTo(open: Boolean, smooth: Boolean) {
        isOpened = open
        val target = if (open) 0f else closedTranslation()
        animate().cancel()
        if (smooth) animate().translationX(target).setDuration(250).start() else translationX = target
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                startTranslation = translationX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> dragging = abs(event.rawX - downX) > 16 * resources.displayMetrics.density
        }
        return dragging || !isOpened
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val closed = closedTranslation()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                startTranslation = translationX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.rawX - downX) > 16 * resources.displayMetrics.density) dragging = true
                if (dragging) {
                    val moved = startTranslation + event.rawX - downX
                    translationX = if (closed >= 0) moved.coerceIn(0f, closed) else moved.coerceIn(closed, 0f)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap on the closed strip opens it; a drag settles on the nearer side.
                if (dragging) moveTo(abs(translationX) < abs(closed) / 2, true)
                else if (!isOpened && event.actionMasked == MotionEvent.ACTION_UP) moveTo(true, true)
                dragging = false
            }
        }
        return true
    }
}
