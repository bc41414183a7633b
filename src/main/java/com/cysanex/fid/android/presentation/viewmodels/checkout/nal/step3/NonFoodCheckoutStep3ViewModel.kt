/*
 * View model for step 3 of a non-food checkout. It loads data, payment options and the promo-code
 * flag on init. It handles e-pay and meal-voucher burns. A burn that covers the remaining amount
 * is capped and its method selected directly. A smaller burn is stored, then the payment methods
 * are recomputed against the basket and the loyalty burn, which updates the local basket.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.interactors.IsPromoCodeConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.remoteconfig.PromoCodeConfigTag
import com.cysanex.fid.android.shared.extension.toCents
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.state.EpayState
import payment.state.TicketRestaurantState
import remoteconfig.PromoCodeConfigParams
import resource.dataOrNull

class NonFoodCheckoutStep3ViewModel @Inject constructor(
    private val updatePaymentMediaCommand: UpdatePaymentMediaCommand,
    private val checkPromoCodeABTestingConfig: IsPromoCodeConfigEnabledUseCase
) : CheckoutBaseStep3ViewModel() {

    /**
     * The four child coroutines start together under one parent, so none waits for another and
     * their completion order is not fixed.
     */
    override fun onInit() {
        viewModelScope.launch {
            launch { initObservers() }
            launch { loadInitialData() }
            launch { loadPaymentOptions() }
            launch {
                // Only a successful "true" result enables the promo code on the payment step.
                _isPromoCodeEnabled.update {
                    checkPromoCodeABTestingConfig(
                        PromoCodeConfigParams.ByTag(PromoCodeConfigTag.PAYMENT)
                    ).getOrNull() == true
                }
            }
        }
    }

    /**
     * Called only from the two burn handlers, after the new burn has been stored.
     */
    private suspend fun updatePaymentMethods(
        basket: Basket,
        loyaltyBurnValidated: Long
    ) {
        val result = updatePaymentMediaCommand.invoke(
            basket,
            loyaltyBurnValidated = loyaltyBurnValidated
        )
        // On failure the user sees the error and observers receive PaymentMethodsUpdateFailed.
        result.onFailure {
            emitUiEvent(UiEvent.ShowError(it))
            eventChannel.send(Event.PaymentMethodsUpdateFailed)
        }
        // The result is passed on whether or not it failed.
        updateLocalBasketFromResult(result)
    }

    override fun onEpayBurn(epayBurn: EpayBurn) {
        viewModelScope.launch {
            // Cap the burn to the available amount and select the payment method directly.
            if (epayBurn.burnAmountValue >= _remainingAmountToPay.value) {
                setEpayBurn(epayBurn.copy(burnAmountValue = _remainingAmountToPay.value))
                selectPaymentMethod(
                    paymentMethodType = PaymentMethodType.CARREFOUR_EPAY
                )
                return@launch
            } else setEpayBurn(epayBurn.takeIf { it.burnAmountValue != 0L })
            // Loyalty burn in the unit returned by toCents, falling back to 0 when loyalty data is
            // absent or the conversion returns null.
            val loyaltyBurnValidated = (_loyaltyState.value.dataOrNull()
                ?.readAmountValidated() ?: 0.0)
                .toCents() ?: 0L
            // Without loaded basket data the stored burn stays set, but no update runs and no
            // EpayIdle event is sent.
            val basket: Basket = _basket.value.dataOrNull() ?: return@launch
            // The method is flagged selected only while the update call runs and is cleared
            // afterwards, even when the update failed.
            setPaymentMethodSelected(
                paymentMethodType = PaymentMethodType.CARREFOUR_EPAY,
                isPaymentMethodSelected = true
            )
            updatePaymentMethods(
                basket = basket,
                loyaltyBurnValidated = loyaltyBurnValidated
            )
            setPaymentMethodSelected(
                paymentMethodType = PaymentMethodType.CARREFOUR_EPAY,
                isPaymentMethodSelected = false
            )
            // Returns the e-pay flow to idle once the recomputation has finished.
            epayEventChannel.send(EpayState.EpayIdle)
        }
    }

    override fun onTicketRestaurantAmountValidated(ticketRestaurantBurn: TicketRestaurantBurn) {
        viewModelScope.launch {
            // Cap the burn to the available amount and select the payment method directly.
            if (ticketRestaurantBurn.burnAmountValue >= _remainingAmountToPay.value) {
                setTicketRestaurantBurn(ticketRestaurantBurn.copy(burnAmountValue = _remainingAmountToPay.value))
                selectPaymentMethod(paymentMethodType = PaymentMethodType.TRD_CONECS)
                return@launch
            } else
                setTicketRestaurantBurn(ticketRestaurantBurn.takeIf { it.burnAmountValue != 0L })
            val loyaltyBurnValidated = (_loyaltyState.value.dataOrNull()
                ?.readAmountValidated() ?: 0.0)
                .toCents() ?: 0L
            // A missing basket ends here without sending the acknowledgement event.
            val basket: Basket = _basket.value.dataOrNull() ?: return@launch
            setPaymentMethodSelected(
                paymentMethodType = PaymentMethodType.TRD_CONECS,
                isPaymentMethodSelected = true
            )
            updatePaymentMethods(
                basket = basket,
                loyaltyBurnValidated = loyaltyBurnValidated
            )
            setPaymentMethodSelected(
                paymentMethodType = PaymentMethodType.TRD_CONECS,
                isPaymentMethodSelected = false
            )
            // Sent only after the recomputation, never on the capped path, which returns early.
            ticketRestaurantEventChannel.send(TicketRestaurantState.TicketRestaurantAmountAcknowledged)
        }
    }
}
