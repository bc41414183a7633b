/*
 * Gives each grid position its span from the binder's item type for the adapter's current item.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.recyclerview.widget.GridLayoutManager
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes

internal class ProductSpanSizeLookup(
    private val viewBinder: ProductCardTypes,
    private val productCardAdapter: ProductCardAdapter
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val currentList = productCardAdapter.currentList
        // Positions past the list's end get span 2, e.g. position 10 in a 10-item list (last index
        // 9).
        if (position > currentList.lastIndex) {
            return 2
        }
        return viewBinder.getItemType(currentList[position])
    }
}
