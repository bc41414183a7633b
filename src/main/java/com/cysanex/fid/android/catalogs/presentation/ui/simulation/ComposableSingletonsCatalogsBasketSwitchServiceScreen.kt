/*
 * Defines a composable lambda that shows the basket service-switch screen with fixed sample
 * values.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.simulation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * The view model is obtained through hiltViewModel, so it comes from the Hilt graph, and both
 * navigation callbacks do nothing.
 */
internal val catalogsBasketSwitchServiceScreenPreview: @Composable () -> Unit = {
    val viewModel = hiltViewModel<CatalogsViewModel>()
    CatalogsBasketSwitchServiceScreen(
        viewModel = viewModel,
        storeServiceType = StoreServiceType.Clcv,
        customerAddress = "10 rue de l'Exemple",
        storeLabel = "Ville Exemple",
        navigateToServices = {},
        navigateUp = {},
    )
}
