/*
 * Supplies the ImageView with id imageViewProduct from itemView, searching again on each invoke;
 * !! throws if it is absent.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R

private class ImageProductLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<android.widget.ImageView> {
    override fun invoke(): android.widget.ImageView = itemView.findViewById(R.id.imageViewProduct)!!
}
