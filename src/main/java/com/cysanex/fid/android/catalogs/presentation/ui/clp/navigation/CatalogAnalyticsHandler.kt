/*
 * Bundles the catalogs, product details and list page trackers into one injectable holder, so they
 * are passed together.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation

import plp.PlpAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsTrackingHandler
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ProductDetailsTracker
import javax.inject.Inject

/**
 * As a data class, equals and copy compare and carry the three tracker references.
 */
data class CatalogAnalyticsHandler @Inject constructor(
    val handleAnalytics: CatalogsTrackingHandler,
    val productDetailsAnalytics: ProductDetailsTracker,
    val plpAnalytics: PlpAnalytics
)
