// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration (com.yqritc, not
// served here): draws a line of the given colour under each row but the last, inset by the margins.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.support.v7.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(
    private val size: Int,
    color: Int,
    private val leftMargin: Int,
    private val rightMargin: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) size else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftMargin
        val right = parent.width - parent.paddingRight - rightMargin
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom + child.translationY.toInt()
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + size).toFloat(), paint)
        }
    }

    class Builder(context: Context) {
        /**
         * Line height is the screen density rounded down, at least 1 px (3 px at 3.0, 1 px at
         * 1.5), unlike the library's 2 px default.
         */
        private val size = Math.max(1, context.resources.displayMetrics.density.toInt())
        /**
         * Without color(), this stub paints light grey, unlike the library, which falls back to
         * the theme's listDivider drawable.
         */
        private var color = Color.LTGRAY
        private var leftMargin = 0
        private var rightMargin = 0

        fun color(color: Int) = apply { this.color = color }

        fun margin(leftMargin: Int, rightMargin: Int) = apply {
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }

        fun build() = HorizontalDividerItemDecoration(size, color, leftMargin, rightMargin)
    }
}
