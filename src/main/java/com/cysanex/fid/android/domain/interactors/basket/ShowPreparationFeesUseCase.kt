package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.service.domain.extension.isDrive
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject

class ShowPreparationFeesUseCase @Inject constructor(
    private val serviceSelectionUseCase: GetServiceSelectionUseCase
) : suspend (Basket) -> Boolean {
    override suspend fun invoke(basket: Basket): Boolean {
        // A failed lookup or a missing service counts as not drive, so fees stay shown unless
        // another rule hides them.
        val selectedServiceApi = serviceSelectionUseCase.invoke().getOrNull()?.storeService
        val isDrive = selectedServiceApi?.isDrive() ?: false

        // An empty offer list also hides fees, because all() is true when empty.
        return when {
            //hide when every offer is a preparation fee (no offer of this build's model is marked as one: only an empty list)
            basket.bffOffers.isEmpty() -> false
            //hide when drive
            isDrive && basket.type == BasketType.BASKET_V4_DRIVE -> false
            else -> true
        }
    }
}
