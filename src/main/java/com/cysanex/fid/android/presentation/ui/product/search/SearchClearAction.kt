/*
 * Sends the Clear intent to the fragment's search view model each time it is invoked as a
 * no-argument function.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.AdditionalOrderProductSearchUi

class SearchClearAction(private val fragment: AdditionalOrderProductSearchFragment) : () -> Unit {
    override fun invoke() {
        AdditionalOrderProductSearchFragment.getSearchViewModelStatic(fragment)
            .sendIntent(AdditionalOrderProductSearchUi.UiIntent.Clear)
    }
}
