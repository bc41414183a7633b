/*
 * Puts a horizontal gap before every item except adapter position 0, reading the gap from a
 * provider each time offsets are computed.
 */
package com.telverio.androidsdk.internal.ui.trigger.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.internal.ui.DimensionUtils

internal class SlideItemDecoration(private val spacingProvider: () -> Int) : RecyclerView.ItemDecoration() {

    /**
     * Fixed-value form wraps the number in a constant provider; the default 0 yields no gaps.
     */
    constructor(spacingHorizontal: Int = 0) : this({ spacingHorizontal })

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val index = parent.getChildAdapterPosition(view)
        val spacingHorizontal = DimensionUtils.dpToPx(spacingProvider())
        outRect.left = if (index == 0) 0 else spacingHorizontal
        outRect.right = 0
    }

}
