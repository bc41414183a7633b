package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.GetTotalBasketNumberUseCase
import javax.inject.Inject

/** Whether the cached baskets hold products in more than one basket. */
class BasketGetTotalBasketNumberUseCase @Inject constructor(
    private val repository: BasketRepository
) : GetTotalBasketNumberUseCase, BookingStatus {
    override fun doesUserHaveMultipleBasketsInTotal(): Boolean =
        repository.basketListFlow.value.count { it.productCount > 0 } > 1

    /** The checkout screens ask the same question under this name. */
    override fun isAvailable(): Boolean = doesUserHaveMultipleBasketsInTotal()
}
