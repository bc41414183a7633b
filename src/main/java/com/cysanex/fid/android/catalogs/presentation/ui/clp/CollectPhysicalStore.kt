/*
 * Feeds every physical-store emission into the view model's store-selection handler.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal suspend fun CatalogsViewModel.collectPhysicalStore() {
    observePhysicalStoreUseCase().collect(StoreSelectionCollector(this))
}
