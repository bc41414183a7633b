/*
 * Turns a two-argument catalog click callback into an item-only callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import app.catalog2.CatalogsItem as CatalogItem

class StoreAndCatalogsCatalogSelected(
    private val onCatalogClicked: (CatalogItem, Boolean) -> Unit,
    private val index: Int
) : (CatalogItem) -> Unit {

    override fun invoke(item: CatalogItem) {
        val index = this.index
        // True only when index is 0; any other value gives false.
        val catalogPosition = index == 0
        onCatalogClicked(item, catalogPosition)
    }
}
