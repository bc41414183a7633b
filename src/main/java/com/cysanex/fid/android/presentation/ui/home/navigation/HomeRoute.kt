/*
 * Defines a closed set of navigation routes for the home area, each marked serializable so it can
 * be encoded with its arguments as properties. Objects stand for routes without arguments, and
 * data classes carry the values a destination needs.
 */
package com.cysanex.fid.android.presentation.ui.home.navigation

import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.scan.presentation.ui.dallabex.navigation.DallaBexStartDestination
import com.cysanex.fid.android.scan.presentation.ui.scanlib.validation.ValidationScanlibScreenType
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType
import kotlinx.serialization.Serializable

/**
 * Being sealed, every subtype is declared here, so a when over HomeRoute can be exhaustive without
 * an else branch.
 */
sealed class HomeRoute {

    @Serializable
    data object ConfigureConsentOptins : HomeRoute()

    @Serializable
    data object BasketSwitchSimulationDestination : HomeRoute()

    @Serializable
    data class HomeDestination(val homeSelectedPage: HomeSelectedPage) : HomeRoute()

    /**
     * Every argument has a default, so ScanlibGraphArgs() means no screen type, no store name and
     * geolocation not bypassed.
     */
    @Serializable
    data class ScanlibGraphArgs(
        val screenType: ValidationScanlibScreenType? = null,
        val storeName: String? = null,
        val shouldBypassGeolocation: Boolean = false
    ) : HomeRoute()

    /**
     * Both property types must themselves be serializable for this annotation to compile.
     */
    @Serializable
    data class DallaBexGraphRoute(val storeInfo: DallaBexStoreInfo, val startDestination: DallaBexStartDestination) : HomeRoute()

    @Serializable
    data object DriveSelectionGraph : HomeRoute()

    @Serializable
    data object DriveSelectionGraphFromServiceSwitch : HomeRoute()

    /**
     * Omitting mapType opens the map in SEARCH mode.
     */
    @Serializable
    data class PhysicalStoreMapRoute(val mapType: PhysicalStoreMapType = PhysicalStoreMapType.SEARCH) : HomeRoute()

    @Serializable
    data object PhysicalStoreInfoRoute : HomeRoute()

    /**
     * None of these three arguments has a default, so every caller must supply all of them.
     */
    @Serializable
    data class AttachCardGraphRoute(
        val isFromECommerce: Boolean,
        val isPassCard: Boolean,
        val cardNumber: String,
    ) : HomeRoute()

}
