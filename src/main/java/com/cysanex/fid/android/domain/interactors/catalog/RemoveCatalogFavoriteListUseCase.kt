/*
 * Declares an interface whose only input is a CatalogFavoriteRemoval value and whose result is a
 * Boolean.
 */
package com.cysanex.fid.android.domain.interactors.catalog

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter

interface RemoveCatalogFavoriteListUseCase : UseCaseWithParameter<RemoveCatalogFavoriteListUseCase.Params, Boolean> {
    data class Params(
        val removalType: CatalogFavoriteRemoval,
    )
}
