/*
 * Sends an ad tracking call through the view model's use case on the IO dispatcher, and does
 * nothing when the tracking URL is null.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendOneAdTracking(viewModel: PlpViewModel, trackingUrl: String?) {
    trackingUrl?.let {
        withContext(Dispatchers.IO) {
            viewModel.trackingOneAdUseCase(OneAdTrackingUseCase.Params(it, true))
        }
    }
}
