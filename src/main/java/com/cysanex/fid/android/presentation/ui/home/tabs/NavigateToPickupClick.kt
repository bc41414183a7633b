/*
 * Click handler that records a screen-pause tracking event, then calls the navigation callback
 * with StoreServiceType.H1h3.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

class NavigateToPickupClick(
    private val viewModel: HomePageViewModel,
    private val onNavigateToDelivery: (StoreServiceType) -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.trackScreenPause()
        onNavigateToDelivery(StoreServiceType.H1h3)
    }
}
