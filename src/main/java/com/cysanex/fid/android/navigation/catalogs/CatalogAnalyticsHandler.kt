/*
 * Groups three injected catalog analytics objects so callers receive them through one
 * constructor-injected dependency.
 */
package com.cysanex.fid.android.navigation.catalogs

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ProductDetailsAnalytics
import javax.inject.Inject

/**
 * As a data class, equals and hashCode compare all three fields.
 */
data class CatalogAnalyticsHandler @Inject constructor(
    val handleAnalytics: CatalogsHandleAnalytics,
    val productDetailsAnalytics: ProductDetailsAnalytics,
    val plpAnalytics: CatalogsPlpAnalytics
)
