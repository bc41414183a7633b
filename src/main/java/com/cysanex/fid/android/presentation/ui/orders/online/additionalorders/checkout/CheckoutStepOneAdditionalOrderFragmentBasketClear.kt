/*
 * Builds a callback that sends the ClearBasket intent to the fragment's view model, reading the
 * view model at each call rather than at creation.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.CheckoutStepOneAdditionalOrderUi

internal fun basketClearAction(fragment: CheckoutStepOneAdditionalOrderFragment): () -> Unit = { fragment.viewModel.sendIntent(CheckoutStepOneAdditionalOrderUi.UiIntent.ClearBasket) }
