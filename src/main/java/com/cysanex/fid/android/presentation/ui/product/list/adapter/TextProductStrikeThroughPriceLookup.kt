/*
 * Supplies the TextView with id textViewProductStrikeThroughPrice from itemView, searching on each
 * invoke; !! throws a NullPointerException if it is absent.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R

private class TextProductStrikeThroughPriceLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<android.widget.TextView> {
    override fun invoke(): android.widget.TextView = itemView.findViewById(R.id.textViewProductStrikeThroughPrice)!!
}
