/*
 * Draws a solid colored bar below RecyclerView items and reserves the same space for it in layout.
 * getItemOffsets adds a bottom inset for each item, and onDraw paints a rectangle in that gap
 * under each of the first getDrawableChildCount attached children. Both read the bar height from
 * getDividerHeight, so a subclass that overrides it changes spacing and drawing together. The
 * secondary constructors resolve a dimension resource to pixels and, optionally, a color resource.
 */
package ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

/**
 * Item decoration that draws a divider of [spacing] height below list items,
 * optionally also below the last one.
 */
public open class DividerDecoration constructor(
    public val spacing: Int = 0,
    public val includeLast: Boolean = false,
    @ColorInt public val dividerColor: Int = Color.LTGRAY
) : RecyclerView.ItemDecoration() {

    /**
     * A single Paint is reused for every rectangle, and its color is set again before each draw.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * This constructor leaves dividerColor at Color.LTGRAY.
     */
    public constructor(
        context: Context,
        @DimenRes spacingId: Int,
        includeLast: Boolean = false
    ) : this(
        spacing = context.resources.getDimensionPixelSize(spacingId),
        includeLast = includeLast
    )

    public constructor(
        context: Context,
        @DimenRes spacingId: Int,
        @ColorRes dividerColorResId: Int,
        includeLast: Boolean = false
    ) : this(
        spacing = context.resources.getDimensionPixelSize(spacingId),
        includeLast = includeLast,
        dividerColor = ContextCompat.getColor(context, dividerColorResId)
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item reserves its divider height below it, except the last adapter item when
        // includeLast is false.
        if (includeLast || parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            val offset = getDividerHeight(view)
            // Only the bottom inset is set. With spacing 8, five items and includeLast false,
            // positions 0 to 3 get 8 px below them and position 4 gets none.
            outRect.set(0, 0, 0, offset)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        // The bar spans only the area inside the RecyclerView's horizontal padding.
        val right = parent.width - parent.paddingRight

        // This counts attached child views, not adapter items.
        val childCount = getDrawableChildCount(parent)
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The bar starts below the child's bottom margin. For bottom 100, bottomMargin 4 and
            // spacing 8, it covers y from 104 to 112.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + getDividerHeight(child)

            paint.color = dividerColor
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }

    /**
     * With includeLast false and no attached children this returns -1, which makes the loop in
     * onDraw empty.
     */
    public open fun getDrawableChildCount(parent: RecyclerView): Int =
        if (includeLast) parent.childCount else parent.childCount - 1

    /**
     * Subclasses can return a different height for each child. Both the layout inset and the drawn
     * bar follow it.
     */
    public open fun getDividerHeight(child: View): Int = spacing
}
