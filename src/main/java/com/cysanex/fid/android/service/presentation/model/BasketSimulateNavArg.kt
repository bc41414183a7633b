/*
 * Bundles a basket switch simulation with its target store and an optional service, so they travel
 * together as one navigation argument.
 */
package com.cysanex.fid.android.service.presentation.model

import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService

data class BasketSimulateNavArg(
    val simulation: BasketSwitchSimulation,
    val store: Store,
    val service: StoreService?
)
