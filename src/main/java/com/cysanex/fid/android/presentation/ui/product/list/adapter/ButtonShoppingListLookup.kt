/*
 * Supplies the ImageButton with id buttonShoppingList from itemView, searching again on each
 * invoke; !! throws if it is absent.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R

private class ButtonShoppingListLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<android.widget.ImageButton> {
    override fun invoke(): android.widget.ImageButton = itemView.findViewById(R.id.buttonShoppingList)!!
}
