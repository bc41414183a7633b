/*
 * Draws dividers between RecyclerView items as filled rectangles. getItemOffsets reserves a left
 * gap in grids and a bottom gap in grids and lists, sized from the specs that a swappable
 * DividerLookup returns for each adapter position. onDraw then paints a rectangle below each
 * attached child and one along its right edge, using the same lookup. Until setDividerLookup is
 * called, every position gets the same 2-pixel gray spec on both sides.
 */
package ui.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Shared by both draw helpers; its color is set again before each rectangle is drawn.
     */
    private val paint = Paint()
    private var dividerLookup: DividerLookup = DefaultDividerLookup()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val count = state.itemCount
        // A negative position, including the -1 used when there is no view holder, gets no offsets
        // at all.
        val position = parent.getChildViewHolder(view)?.absoluteAdapterPosition ?: -1
        if (position < 0) {
            return
        }

        val layoutManager = parent.layoutManager
        // GridLayoutManager is a subclass of LinearLayoutManager, so its branch has to come first
        // or grids would be handled as lists.
        when (layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val spanSizeLookup = layoutManager.spanSizeLookup
                // spanIndex is the column within a row and spanGroupIndex is the row. For example,
                // with spanCount 2 and span size 1, position 5 has spanIndex 1 and group 2.
                val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)
                val spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount)

                // With 5 items and spanCount 2, item 4 is alone in group 2, so only that item
                // loses its bottom gap.
                val lastGroupIndex = spanSizeLookup.getSpanGroupIndex(count - 1, spanCount)

                val verticalDivider = dividerLookup.getVerticalDivider(position)
                val horizontalDivider = dividerLookup.getHorizontalDivider(position)

                outRect.left = verticalDivider?.thickness ?: 0
                outRect.bottom = horizontalDivider?.thickness ?: 0

                // The first column gets no left gap, so the grid starts flush with the parent
                // edge.
                if (spanIndex == 0) {
                    outRect.left = 0
                }
                if (lastGroupIndex == spanGroupIndex) outRect.bottom = 0
            }
            is LinearLayoutManager -> {
                val horizontalDivider = dividerLookup.getHorizontalDivider(position)
                outRect.bottom = horizontalDivider?.thickness ?: 0
                // The last item in a list gets no bottom gap.
                if (position == count - 1) {
                    outRect.bottom = 0
                }
            }
            else -> {
                // Any other layout manager, such as StaggeredGridLayoutManager, throws as soon as
                // offsets are requested for a valid position.
                throw IllegalArgumentException(
                    "It is not currently supported StaggeredGridLayoutManager"
                )
            }
        }
    }

    /**
     * Runs before the children draw, so dividers are painted beneath item content. Only attached
     * children are visited, and each is looked up by its adapter position.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildViewHolder(child)?.absoluteAdapterPosition ?: -1

            if (position < 0) {
                continue
            }

            val verticalDivider = dividerLookup.getVerticalDivider(position)
            val horizontalDivider = dividerLookup.getHorizontalDivider(position)

            if (verticalDivider != null) {
                drawVerticalDivider(canvas, child, verticalDivider)
            }
            if (horizontalDivider != null) {
                drawHorizontalDivider(canvas, child, horizontalDivider)
            }
        }
    }

    /**
     * Covers the child's width minus both insets, starting at its bottom edge and extending
     * thickness pixels down.
     */
    private fun drawHorizontalDivider(canvas: Canvas, child: View, divider: DividerSpec) {
        paint.color = divider.color
        canvas.drawRect(
            (child.left + divider.startInset).toFloat(),
            child.bottom.toFloat(),
            (child.right - divider.endInset).toFloat(),
            (child.bottom + divider.thickness).toFloat(),
            paint
        )
    }

    /**
     * Covers the child's height minus both insets, starting at its right edge and extending
     * thickness pixels wide.
     */
    private fun drawVerticalDivider(canvas: Canvas, child: View, divider: DividerSpec) {
        paint.color = divider.color
        canvas.drawRect(
            child.right.toFloat(),
            (child.top + divider.startInset).toFloat(),
            (child.right + divider.thickness).toFloat(),
            (child.bottom - divider.endInset).toFloat(),
            paint
        )
    }

    /**
     * Only swaps the field; the new specs take effect on the next layout and draw passes.
     */
    fun setDividerLookup(dividerLookup: DividerLookup) {
        this.dividerLookup = dividerLookup
    }

    interface DividerLookup {
        fun getVerticalDivider(position: Int): DividerSpec?
        fun getHorizontalDivider(position: Int): DividerSpec?
    }

    /**
     * Returns one shared spec object for every position and for both orientations.
     */
    private inner class DefaultDividerLookup : DividerLookup {
        private val defaultDivider = DividerSpec.Builder()
            .setColor(Color.GRAY)
            .setThickness(2)
            .build()

        override fun getVerticalDivider(position: Int): DividerSpec = defaultDivider
        override fun getHorizontalDivider(position: Int): DividerSpec = defaultDivider
    }

    /**
     * Open so that a subclass can override just one side. A null spec means that divider gets no
     * offset and is not drawn.
     */
    open class NoDividerLookup : DividerLookup {
        override fun getVerticalDivider(position: Int): DividerSpec? = null
        override fun getHorizontalDivider(position: Int): DividerSpec? = null
    }
}
