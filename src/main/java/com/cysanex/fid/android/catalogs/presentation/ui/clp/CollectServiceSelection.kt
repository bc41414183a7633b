/*
 * Routes each service-selection emission through StoreStateCollector into the view model.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal suspend fun CatalogsViewModel.collectServiceSelection() {
    observeServiceSelectionUseCase().collect(StoreStateCollector(this))
}
