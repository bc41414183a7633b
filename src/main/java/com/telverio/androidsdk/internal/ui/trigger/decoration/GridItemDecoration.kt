/*
 * Spaces grid RecyclerView items so columns split the spacing evenly, reading the spacing from a
 * provider on every offset pass.
 */
package com.telverio.androidsdk.internal.ui.trigger.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.internal.ui.DimensionUtils

internal class GridItemDecoration(
    private val spanCount: Int,
    private val spacingProvider: () -> Int,
) : RecyclerView.ItemDecoration() {

    constructor(spanCount: Int, spacing: Int) : this(spanCount, { spacing })

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Column index from adapter position; e.g. spanCount 3 and 30px spacing give left/right
        // 0/20, 10/10, 20/0, so each item loses 20px and each inner gap totals 30px.
        val position = parent.getChildAdapterPosition(view) % spanCount
        val spacing = DimensionUtils.dpToPx(spacingProvider())
        outRect.left = spacing * position / spanCount
        outRect.right = spacing - spacing * (position + 1) / spanCount
        outRect.bottom = spacing
    }

}
