/*
 * Pairs a catalog product with whether it is marked as favorite, for display in a list.
 */
package com.cysanex.fid.android.catalogs.presentation.models

import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct

data class ListCatalogProductItem(
    val product: CatalogProduct,
    val isFavorite: Boolean
)
