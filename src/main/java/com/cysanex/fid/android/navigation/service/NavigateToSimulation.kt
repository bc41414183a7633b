/*
 * Holds the inputs for opening a basket switch simulation: the simulation itself, the chosen
 * service type, store and service, and a date filter. The date filter is empty unless the caller
 * passes dates.
 */
package com.cysanex.fid.android.navigation.service

import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import java.util.Date

data class NavigateToSimulation(
    val basketSwitchSimulation: BasketSwitchSimulation,
    val serviceType: StoreServiceType,
    val selectedStore: Store,
    val selectedService: StoreService,
    val selectedDateFilter: List<Date> = emptyList()
)
