/*
 * Saves the catalog's current service selection for its store through the view model's set-service
 * use case, and returns without doing anything when no service value is present.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import app.catalog.CatalogStoreService
import domain.usecases.SetStoreService

internal suspend fun setDrive(
    storeService: CatalogStoreService,
    model: PhysicalStoreViewModel,
) {
    val service = storeService.getServiceValue() ?: return

    val setServiceSelectionUseCase = model.getSetServiceSelectionUseCase()

    setServiceSelectionUseCase.invoke(
        params = SetStoreService.Param(
            storeId = storeService.getStoreValue(),
            service = service,
        ),
    )
}
