/*
 * Saves the given store service through setStoreServiceUseCase, pairing its storeValue with
 * serviceValue; nothing is saved when serviceValue is null.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import app.catalog.CatalogStoreService
import domain.usecases.SetStoreService

internal suspend fun CatalogsViewModel.setDrive(storeService: CatalogStoreService) {
    storeService.serviceValue?.let {
        setStoreServiceUseCase(
            SetStoreService.Param(
                storeValue = storeService.storeValue,
                serviceValue = it
            )
        )
    }
}
