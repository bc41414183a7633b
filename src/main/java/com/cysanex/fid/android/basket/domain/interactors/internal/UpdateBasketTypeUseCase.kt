package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

/** Selects the basket type the next basket calls work on. */
class UpdateBasketTypeUseCase @Inject constructor(
    private val repository: BasketRepository,
) {
    suspend operator fun invoke(type: BasketType) = repository.updateBasketType(type)
}
