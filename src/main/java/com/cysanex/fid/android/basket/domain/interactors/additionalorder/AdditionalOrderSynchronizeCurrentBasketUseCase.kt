package com.cysanex.fid.android.basket.domain.interactors.additionalorder

import repository.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import javax.inject.Inject

internal class AdditionalOrderSynchronizeCurrentBasketUseCase @Inject constructor(
    private val checkAdditionalOrderPermissionUseCase: CheckAdditionalOrderPermissionUseCase,
    private val repository: BasketRepository
) : BasketDeleteInteractor {

    /**
     * Synchronizes only when the permission check passes. getOrThrow turns a failed sync into a
     * failed Result through mapCatching.
     */
    override suspend fun invoke() = checkAdditionalOrderPermissionUseCase()
        .mapCatching { repository.synchronize().getOrThrow() }
}
