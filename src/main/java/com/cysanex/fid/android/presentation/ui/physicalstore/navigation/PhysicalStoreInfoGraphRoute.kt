/*
 * Declares three serializable object routes under a sealed base that is private to this file, each
 * identifying one destination in the store-info navigation graph.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.navigation

import kotlinx.serialization.Serializable

private sealed class PhysicalStoreInfoGraphRoute {

    @Serializable
    data object PhysicalStoreInfoRoute : PhysicalStoreInfoGraphRoute()

    @Serializable
    data object PhysicalStoreOpeningsRoute : PhysicalStoreInfoGraphRoute()

    @Serializable
    data object PhysicalStoreServicesRoute : PhysicalStoreInfoGraphRoute()
}
