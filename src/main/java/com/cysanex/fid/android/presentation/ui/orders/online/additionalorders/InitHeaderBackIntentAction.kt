/*
 * A callback that leaves back handling to the fragment's view model by sending it
 * OfferContract2.Intent.Back.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import app.basket.mvi.OfferContract2

internal class InitHeaderBackIntentAction(private val fragment: AdditionalOrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendIntent(OfferContract2.Intent.Back)
    }
}
