/*
 * Orders basket items by product name, in ascending order.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import basket.BasketItem
import java.util.Comparator

internal class NameComparator<T> : Comparator<BasketItem> {
    override fun compare(left: BasketItem, right: BasketItem): Int {
        // compareValues puts a null name before any non-null name.
        return compareValues(left.product.name, right.product.name)
    }
}
