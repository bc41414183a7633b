/*
 * Supplies the TextView with id textViewProductPrice from itemView, searching again on each
 * invoke; !! throws if it is absent.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R

private class TextProductPriceLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<android.widget.TextView> {
    override fun invoke(): android.widget.TextView = itemView.findViewById(R.id.textViewProductPrice)!!
}
