/*
 * Returns the ProductOverlayComponent with id overlay inside itemView, with no cached result, so
 * every invoke repeats the search through itemView.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent

private class OverlayLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<ProductOverlayComponent> {
    override fun invoke(): ProductOverlayComponent = itemView.findViewById(R.id.overlay)
}
