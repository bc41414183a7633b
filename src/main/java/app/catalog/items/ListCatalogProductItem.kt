/*
 * Wraps a catalog product with whether it is marked as favorite.
 */
package app.catalog.items

import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct

data class ListCatalogProductItem(val product: CatalogProduct, val isFavorite: Boolean)
