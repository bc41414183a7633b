/*
 * Supplies the ImageView with id imageViewProductOriginFrance from itemView, searching on each
 * invoke; !! throws a NullPointerException if it is absent.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R

private class ImageProductOriginFranceLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<android.widget.ImageView> {
    override fun invoke(): android.widget.ImageView = itemView.findViewById(R.id.imageViewProductOriginFrance)!!
}
