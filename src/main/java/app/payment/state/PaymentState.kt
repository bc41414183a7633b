package app.payment.state

import com.cysanex.fid.android.presentation.models.PaymentModel

/**
 * Sealed, so a when over these states can be exhaustive. Adding a state breaks every exhaustive
 * when until that state is handled. Only CheckFidCode and PaymentConfirmed carry data; the other
 * states are singleton objects, so two emissions of one of them are always equal. The data classes
 * compare by field values, so equal payloads are equal states.
 */
sealed interface PaymentState {
    /**
     * Represents the state where the payment process is checking the FID code.
     *@property fidCardNumber The FID card number to be checked.
     */
    data class CheckFidCode(val fidCardNumber: String) : PaymentState

    /**
     * Represents the state where the FID code has been successfully verified.
     */
    data object FidCodeVerified : PaymentState

    /**
     * Represents the state of a full payment using FID.
     */
    data object FullFendaLix : PaymentState

    /**
     * Represents the state where payment via gift card is shown.
     */
    data object ShowPaymentByGiftCard : PaymentState

    /**
     * Represents the state where the 4x payment form is shown.
     */
    data object ShowPayment4xForm : PaymentState

    /**
     * Represents the state where an unsecured card has been detected during payment.
     */
    data object PaymentUnsecuredCardError : PaymentState

    /**
     * Represents the state where an unknown card error has occurred during the payment process.
     */
    data object PaymentUnknownCardError : PaymentState

    /**
     * Represents the state where a payment error has occurred.
     */
    data object PaymentError : PaymentState

    /**
     * Represents the state where a payment has been confirmed.
     *
     * @property confirmation The [PaymentModel] containing the details of the confirmed payment.
     * @property subBasketId The sub-basket ID associated with the payment.
     */
    data class PaymentConfirmed(val confirmation: PaymentModel, val subBasketId: String) :
        PaymentState

    /**
     * Represents the state where the quantities in the cart have changed.
     */
    data object QuantitiesHasChanged : PaymentState

    /**
     * Represents the state where the loyalty credit has been retained.
     */
    data object LoyaltyCreditRetained : PaymentState

    /**
     * Represents the state where an error occurred during the removal of the promo code.
     */
    data object PromoCodeRemovalError : PaymentState

    /**
     * Represents the state where the loyalty initialization failed.
     */
    data object LoyaltyInitError : PaymentState
}
