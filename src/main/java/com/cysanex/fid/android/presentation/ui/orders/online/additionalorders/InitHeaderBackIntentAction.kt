package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.AdditionalOrderUi

internal class InitHeaderBackIntentAction(private val fragment: AdditionalOrderFragment) : () -> Unit {
    override fun invoke() {
        // The view model reads the fragment's current view model at each call, not at
        // construction.
        fragment.viewModel.sendIntent(AdditionalOrderUi.Intent.Back)
    }
}
