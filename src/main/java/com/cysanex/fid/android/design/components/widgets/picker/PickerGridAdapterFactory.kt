/*
 * Turns a RecyclerView into a two-column grid of picker items. It creates the adapter and attaches
 * it with a GridLayoutManager, adds spacing around cells, and returns the adapter so callers can
 * fill its list.
 */
package com.cysanex.fid.android.design.components.widgets.picker

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.divider.GridSpacingItemDecoration
import com.cysanex.fid.android.design.components.utils.convertDpToPixel
import com.cysanex.fid.android.design.components.utils.getRawDimensionInDp

fun RecyclerView.createAndBindPickerGridAdapter(context: Context): PickerGridAdapter {
    val adapter = PickerGridAdapter()
    val layoutManager = GridLayoutManager(context, 2)

    this.adapter = adapter
    this.layoutManager = layoutManager
    // Kept equal to the column count passed to GridLayoutManager above. The two are separate
    // values, so changing one means changing both.
    val spanCount = 2
    val spacingPx = getRawDimensionInDp(resources, R.dimen.ds_spacing_s).convertDpToPixel()
    // addItemDecoration appends, so calling this twice on one view stacks two spacing decorations.
    addItemDecoration(GridSpacingItemDecoration(spanCount, spacingPx, true))

    return adapter
}
