/*
 * Sealed set of checkout events: advancing a step, opening address input with both addresses, a
 * category and a phone, and error or ineligibility signals, one of which carries the Throwable.
 */
package app.checkout

import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed interface CheckoutEvent2 {

    data object NavigateToNextStep : CheckoutEvent2
    data class NavigateToAddressInput(
        val billingAddress: Address,
        val deliveryAddress: Address,
        val category: AddressCategory,
        val phone: String,
    ) : CheckoutEvent2

    data object EligibilityCheckError : CheckoutEvent2

    data object NotEligible : CheckoutEvent2

    data object PaymentValidationError : CheckoutEvent2

    data class RemovePromoCodeError(val error: Throwable) : CheckoutEvent2

    data object DeliveryServiceNeedFrenchPhoneNumber : CheckoutEvent2

    data object PhoneSaveError : CheckoutEvent2
}
