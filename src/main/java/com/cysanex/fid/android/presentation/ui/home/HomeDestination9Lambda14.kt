/*
 * Opens the basket simulation screen for a given simulation and catalog store service. The data
 * does not travel inside the navigation action. It is first stored in the fragment's
 * basketSimulationArgsRepository as a BasketSimulateNavArg, and only then is the action triggered.
 * The destination therefore has to read it from that repository.
 */
package com.cysanex.fid.android.presentation.ui.home

import app.basket3.BasketSwitchSimulation
import app.catalog.CatalogStoreService
import com.cysanex.fid.android.service.presentation.model.BasketSimulateNavArg
import com.cysanex.fid.android.shared.extension.navigateIfActionExists

internal class HomeDestination9Lambda14(
    private val homePageFragment: HomePageFragment
) : Function2<BasketSwitchSimulation, CatalogStoreService, Unit> {
    override fun invoke(
        simulation: BasketSwitchSimulation,
        catalogStoreService: CatalogStoreService
    ) {
        this.openBasketSimulation(simulation, catalogStoreService)
    }

    private fun openBasketSimulation(
        simulation: BasketSwitchSimulation,
        catalogStoreService: CatalogStoreService
    ) {
        with(homePageFragment) {
            // The store and service values are read from catalogStoreService at this moment and
            // stored alongside the simulation.
            basketSimulationArgsRepository.putArgs(
                BasketSimulateNavArg(
                    simulation,
                    catalogStoreService.getStoreValue(),
                    catalogStoreService.getServiceValue()
                )
            )
            navigateIfActionExists(
                NavRoutes.actionToBasketSimulation()
            )
        }
    }
}
