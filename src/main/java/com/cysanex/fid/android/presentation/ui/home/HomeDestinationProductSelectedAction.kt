/*
 * Passes the selected product to the fragment's navigateTo, so it can be used as a (PlpItemData)
 * -> Unit callback.
 */
package com.cysanex.fid.android.presentation.ui.home

import app.plp.model.PlpItemData

class HomeDestinationProductSelectedAction(private val fragment: HomePageFragment) : (PlpItemData) -> Unit {
    fun onProductSelected(it: PlpItemData) {
        fragment.navigateTo(it)
    }

    override fun invoke(it: PlpItemData) {
        onProductSelected(it)
    }
}
