/*
 * Returns the QuantityView with id layoutQuantity inside itemView, with no cached result, so every
 * invoke repeats the view search.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView

private class LayoutQuantityLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<QuantityView> {
    override fun invoke(): QuantityView = itemView.findViewById(R.id.layoutQuantity)
}
