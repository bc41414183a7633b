/*
 * Closed set of view states in which CatalogItems alone carries data, its list of CatalogsItem,
 * while every other state is a singleton object.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import app.catalog2.CatalogsItem

sealed class PhysicalStoreViewState {
    object Loading : PhysicalStoreViewState()
    data class CatalogItems(val items: List<CatalogsItem>) : PhysicalStoreViewState()
    object Error : PhysicalStoreViewState()
    object Empty : PhysicalStoreViewState()
    object Refresh : PhysicalStoreViewState()
    object Retry : PhysicalStoreViewState()
}
