/*
 * Returns the OfferFlagListView with id imageViewProductFlags inside itemView, with no cached
 * result, so every invoke repeats the view search.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.components.image.OfferFlagListView

private class ImageProductFlagsLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<OfferFlagListView> {
    override fun invoke(): OfferFlagListView = itemView.findViewById(R.id.imageViewProductFlags)
}
