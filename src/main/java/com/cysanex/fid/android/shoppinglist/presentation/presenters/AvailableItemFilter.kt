/*
 * Predicate that keeps an item only when its linked product's isAvailable text equals "true"; an
 * item with no product is dropped.
 */
package com.cysanex.fid.android.shoppinglist.presentation.presenters

import com.cysanex.fid.android.shoppinglist.domain.data.pojo.ItemsFrequentsSales

/**
 * Filter available items
 */
internal object AvailableItemFilter : Function1<ItemsFrequentsSales, Boolean> {
    override fun invoke(it: ItemsFrequentsSales): Boolean = it.productShoppingListPojo?.isAvailable == true.toString()
}
