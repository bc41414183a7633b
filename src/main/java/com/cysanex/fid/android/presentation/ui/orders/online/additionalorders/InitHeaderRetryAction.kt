/*
 * Sends AdditionalOrderUi.Intent.Retry to the fragment's view model;
 * InitHeaderCameraPermissionAction passes it to requestPermission after the granted callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.AdditionalOrderUi

internal class InitHeaderRetryAction(private val fragment: AdditionalOrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendIntent(AdditionalOrderUi.Intent.Retry)
    }
}
