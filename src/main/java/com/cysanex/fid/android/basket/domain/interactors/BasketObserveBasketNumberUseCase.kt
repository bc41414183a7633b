package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.models.extension.getMultiBasketsSupportedList
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketNumberUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import domain.usecases.GetServiceSelectionUseCase

class BasketObserveBasketNumberUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase
) : ObserveBasketNumberUseCase {

    override suspend fun invoke(): Flow<Int> {
        // Read once per invoke call, so the returned flow never sees a later selection change; a
        // failed result counts as no selection.
        val serviceType = serviceSelectionUseCase.invoke().getOrNull()?.storeServiceValue

        // Without a selection the value is only 1 or -1; otherwise it is the number of baskets for
        // the service type, 0 or more. A number is emitted when it changes: a list re-read with the
        // same count (each read maps its baskets anew) is no new number.
        return basketRepository.basketListFlow.map { baskets ->
            val activeItem: Int = if (serviceType == null) {
                // No service selected
                if (baskets.any { it.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL }) {
                    // A home delivery basket counts as one
                    1
                } else {
                    -1
                }
            } else {
                val viewableServiceType = serviceType.storeServiceType
                val activeBaskets = baskets.getMultiBasketsSupportedList(
                    viewableServiceType,
                )
                activeBaskets.size
            }
            activeItem
        }.distinctUntilChanged()
    }
}
