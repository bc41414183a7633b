/*
 * Supplies the ProgressBar with id progressShoppingList from itemView, searching again on each
 * invoke; !! throws if it is absent.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R

private class ProgressShoppingListLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<android.widget.ProgressBar> {
    override fun invoke(): android.widget.ProgressBar = itemView.findViewById(R.id.progressShoppingList)!!
}
