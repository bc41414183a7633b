/*
 * Fetches the basket only after the additional-order permission check succeeds, so a failed check
 * is returned unchanged without fetching.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder

import com.cysanex.fid.android.basket.domain.interactors.internal.FetchBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketSaveInteractor
import javax.inject.Inject

class AdditionalOrderRetrieveBasketUseCase @Inject constructor(
    private val checkAdditionalOrderPermissionUseCase: CheckAdditionalOrderPermissionUseCase,
    private val fetchBasketUseCase: FetchBasketUseCase
) : BasketSaveInteractor {

    /**
     * The permission value is not used here; mapCatching folds a rethrown fetch failure back into
     * the returned Result.
     */
    override suspend fun invoke() = checkAdditionalOrderPermissionUseCase()
        .mapCatching { fetchBasketUseCase().getOrThrow() }
}
