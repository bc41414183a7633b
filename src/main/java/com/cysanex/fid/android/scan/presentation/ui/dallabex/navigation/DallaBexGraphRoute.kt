/*
 * Declares the typed navigation destinations of one flow; each is serializable and carries store
 * info as its only argument, so every screen receives its store.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.navigation

import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over these routes needs no else branch.
 */
sealed class DallaBexGraphRoute {
    /**
     * DallaBexStoreInfo must itself be serializable, or this route fails to compile.
     */
    @Serializable
    data class DallaBexScannerRoute(val storeInfo: DallaBexStoreInfo) : DallaBexGraphRoute()

    @Serializable
    data class DallaBexProductDetailsRoute(val storeInfo: DallaBexStoreInfo) : DallaBexGraphRoute()

    /**
     * As a data class, two routes with equal store info compare equal.
     */
    @Serializable
    data class DallaBexValidationRoute(val storeInfo: DallaBexStoreInfo) : DallaBexGraphRoute()
}
