/*
 * Adds the same inset, in pixels, on all four sides of every RecyclerView item.
 */
package com.cysanex.fid.android.design.components.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Offsets of neighbouring items add up, so items sit two spacings apart but only one from the
     * parent's edges.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spacing
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
    }
}
