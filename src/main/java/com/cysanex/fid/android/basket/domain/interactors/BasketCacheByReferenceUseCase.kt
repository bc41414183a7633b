package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.GetBasketCacheByReferenceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

/** The cached basket of that reference, without a request; Basket.EMPTY when none is cached. */
class BasketCacheByReferenceUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : GetBasketCacheByReferenceUseCase {
    override suspend fun invoke(param: GetBasketCacheByReferenceUseCase.Param): Basket =
        basketRepository.basketListFlow.value.firstOrNull { it.reference.id == param.referenceId } ?: Basket.EMPTY
}
