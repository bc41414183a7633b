package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * A transparent layer over a map: a single tap goes to [setOnSingleTap]'s listener (in this view's coordinates), and
 * every touch goes on to the views under it, so the map still pans and zooms.
 */
class TapInterceptorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var onSingleTap: (MotionEvent) -> Unit = {}

    /** The view under this one that took the gesture's first touch, until the gesture ends. */
    private var target: View? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap(e)
            return true
        }
    })

    fun setOnSingleTap(listener: (MotionEvent) -> Unit) {
        onSingleTap = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) target = viewUnder(event) else target?.let { pass(it, event) }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) target = null
        return true
    }

    /** The topmost sibling drawn under this view that takes the gesture's first touch (handed to it). */
    private fun viewUnder(event: MotionEvent): View? {
        val parent = parent as? ViewGroup ?: return null
        val x = event.x + left
        val y = event.y + top
        return (parent.indexOfChild(this) - 1 downTo 0).map { parent.getChildAt(it) }.firstOrNull { view ->
            view.visibility == VISIBLE && x >= view.left && x < view.right && y >= view.top && y < view.bottom && pass(view, event)
        }
    }

    private fun pass(view: View, event: MotionEvent): Boolean {
        val moved = MotionEvent.obtain(event).apply { offsetLocation(left - view.left.toFloat(), top - view.top.toFloat()) }
        return view.dispatchTouchEvent(moved).also { moved.recycle() }
    }
}
