/*
 * Gives every RecyclerView item the same spacing on all four sides.
 */
package com.cysanex.fid.android.design.components.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val spaceHeight: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Because both neighbours add their own offset, adjacent items end up twice spaceHeight
        // apart; for example, 8 px gives a 16 px gap.
        with(outRect) {
            top = spaceHeight
            left = spaceHeight
            right = spaceHeight
            bottom = spaceHeight
        }
    }
}
