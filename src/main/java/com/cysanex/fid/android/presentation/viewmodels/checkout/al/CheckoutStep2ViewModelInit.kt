/*
 * Loads the basket, then applies it and the chosen arrival slot, or on failure stops loading and
 * publishes the error.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.domain.extension.toDomain
import com.cysanex.fid.android.domain.models.slot.Slot

internal suspend fun CheckoutStep2ViewModel.loadBasket(arrivalSlotChoice: Slot) {
    val result = basketInteractor.invoke()

    result
        .onSuccess {
            val basket = it.toDomain()
            updateBasket(basket)
            updateSlot(basket, arrivalSlotChoice)
        }

    // Only a failed result gets here, and on success this function leaves isLoading unchanged.
    result.exceptionOrNull()?.let {
        isLoading.value = false
        error.value = it
    }
}
