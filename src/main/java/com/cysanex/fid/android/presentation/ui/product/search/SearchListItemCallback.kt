/*
 * Focus-change handler that deletes a row when it loses focus with empty text.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.design.components.widgets.SearchWithListItemComponent

internal class SearchListItemCallback(
    private val item: SearchWithListItemComponent,
    private val fragment: ProductSearchWithListFragment,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Deletes only while unfilled rows exceed two: 6 total and 3 filled deletes; 6 total and 4
        // filled keeps the row.
        if (!hasFocus && item.text == "" && fragment.getTotalItemCount() - fragment.getFilledItemCount() > 2) {
            fragment.onDeleteItemClicked(item)
        }
    }
}
