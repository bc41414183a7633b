/*
 * Process-wide singleton that keeps the tab chosen through selectTab. It is null until the first
 * call.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import com.cysanex.fid.android.domain.models.basket.BasketBuilderType

object MyProductsFragmentArgs {

    private var type: BasketBuilderType? = null

    val currentTabSelected: BasketBuilderType? get() = type

    fun selectTab(tab: BasketBuilderType) {
        type = tab
    }
}
