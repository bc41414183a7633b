/*
 * Spaces RecyclerView items by a uniform offset on every side and paints a colored band below each
 * attached child. getItemOffsets reserves the space per item, and onDrawOver then paints the bands
 * using the open getChildCount and getOffset, which subclasses can override to pick which children
 * get a band and how tall it is. When lastIsShown is false, the last adapter item gets no offset
 * and the last attached child gets no band.
 */
package com.cysanex.fid.android.shared.presentation.components.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

open class ItemOffsetDecoration(
    private val offset:Int = 0,
    private val lastIsShown:Boolean = false,
    @ColorInt private val color: Int = Color.LTGRAY,
): RecyclerView.ItemDecoration() {

    /**
     * Resolves the offset from a dimension resource, and the color keeps its light gray default.
     */
    constructor(context: Context, @DimenRes dimenRes: Int, lastIsShown: Boolean = false) : this(context.resources.getDimensionPixelSize(dimenRes), lastIsShown = lastIsShown)

    constructor(context: Context, @DimenRes dimenRes: Int, @ColorRes colorRes: Int, lastIsShown: Boolean = false) : this(context.resources.getDimensionPixelSize(dimenRes), lastIsShown = lastIsShown, color = ContextCompat.getColor(context, colorRes))

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Counts attached child views, not adapter items; with no children and lastIsShown false it
     * returns -1, which leaves the draw loop empty.
     */
    open fun getChildCount(parent: RecyclerView): Int = if (lastIsShown) parent.childCount else parent.childCount - 1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (!lastIsShown && state.itemCount - 1 == parent.getChildAdapterPosition(view)) {
            outRect.setEmpty()
        } else {
            outRect.set(offset, offset, offset, offset)
        }
    }

    open fun getOffset(child: View): Int = offset

    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = getChildCount(parent)
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The band starts below the child's bottom margin and spans the parent's width inside
            // its horizontal padding.
            val top = child.bottom + params.bottomMargin
            val bottom = top + getOffset(child)

            paint.color = color
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
