/*
 * Click handler that records a screen-exit tracking event and then navigates with
 * StoreServiceType.Clcv. Tracking always runs before navigation.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

class NavigateToDeliveryClick(
    private val viewModel: HomePageViewModel,
    private val onNavigateToDelivery: (StoreServiceType) -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.trackScreenExit()
        onNavigateToDelivery(StoreServiceType.Clcv)
    }
}
