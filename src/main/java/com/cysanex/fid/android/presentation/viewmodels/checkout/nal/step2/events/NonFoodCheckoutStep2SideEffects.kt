/*
 * Closes the set of one-off checkout step 2 events in a sealed interface, so a Kotlin when over
 * them can be exhaustive without an else branch. Most cases are data objects with no payload,
 * compared by type alone. Only address-input navigation and promo-code removal failure carry data.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.events

import com.cysanex.fid.android.domain.models.AddressCategory

/** Checkout step 2 side effects */
sealed interface NonFoodCheckoutStep2SideEffects {
    data object EligibilityCheckError : NonFoodCheckoutStep2SideEffects
    data object NotEligible : NonFoodCheckoutStep2SideEffects
    data object PaymentValidationError : NonFoodCheckoutStep2SideEffects
    data object DeliveryServiceNeedPhoneNumber : NonFoodCheckoutStep2SideEffects
    data object PhoneSaveError : NonFoodCheckoutStep2SideEffects
    data object DeliveryServiceNeedFrenchPhoneNumber : NonFoodCheckoutStep2SideEffects
    data object NeedsRemoveMktpProductsToContinue : NonFoodCheckoutStep2SideEffects

    // Navigation to the address input for the given category
    data class NavigateToAddressInput(
        val category: AddressCategory
    ) : NonFoodCheckoutStep2SideEffects

    data object NavigateToNextStep : NonFoodCheckoutStep2SideEffects
    /**
     * Holds the removal failure's Throwable itself, so a consumer can inspect the cause.
     */
    data class RemovePromoCodeError(val error: Throwable) : NonFoodCheckoutStep2SideEffects
}
