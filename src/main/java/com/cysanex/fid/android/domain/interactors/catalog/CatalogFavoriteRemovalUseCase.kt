/*
 * Contract for a suspending use case that takes a favorite removal type and yields a Boolean
 * result.
 */
package com.cysanex.fid.android.domain.interactors.catalog

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction

interface CatalogFavoriteRemovalUseCase: SuspendUnaryFunction<CatalogFavoriteRemovalUseCase.Params, Boolean> {
    data class Params(
        val removalType: CatalogFavoriteRemoval
    )
}
