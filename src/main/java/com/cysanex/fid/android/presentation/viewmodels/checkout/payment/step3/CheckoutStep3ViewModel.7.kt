/*
 * Runs the checkout payment step in viewModelScope coroutines, writing results into state flows
 * and sending one-off events through navigationChannel. A promo code moves the promo state from
 * Loading to Success or Error and tells checkoutNotifier. Payment validation re-synchronizes the
 * basket and hands it to handleBasketResult only when on-site payment is selected or the slot is
 * usable. Slot booking first compares the new basket with the stored one for quantity or slot
 * changes. Both validation paths raise slot-selecting and per-method loading flags first and clear
 * them last.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.hasSlotError
import basket.totalQuantity
import app.checkout.state.EpayCardState
import app.checkout.state.LoyaltyState
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.interactors.slot.SetSlotUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.fid.payment.LoyaltyEvent
import promocode.AddPromoCodeState
import resource.Resource
import resource.toBasket

// View model for the checkout payment step: it adds a promo code,
// validates the payment and books a slot before validating the payment.
@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(

    private val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,

    private val basketUseCase: BasketUpdateInteractor,

    private val basketUpdateUseCase: ObserveCurrentBasketUseCase,

    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val epayBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    private val getLoyaltyCardNumberFromPreferencesUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,

    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val setSlotUseCase: SetSlotUseCase
) : ViewModel() {


    private var hasPendingPayment = false


    val loyaltyCardNumber: StateFlow<String>


    val isOnSitePaymentEnabled: StateFlow<Boolean>


    private val epayBalance: MutableStateFlow<Long>


    private val ticketRestaurantBalance: MutableStateFlow<Long>


    private val loyaltyStateFlow: MutableStateFlow<Resource<LoyaltyState>>


    val loyaltyState: StateFlow<Resource<LoyaltyState>>


    /**
     * Starts false; nothing shown here changes it.
     */
    val isSplitEnabledState = MutableStateFlow(false)


    val cardState: StateFlow<EpayCardState>

    fun addPromoCode(promoCode: String) {
        viewModelScope.launch {
            promoResultState.update { AddPromoCodeState.Loading }
            // The sub-basket reference comes from the currently stored basket, with orEmpty
            // standing in when none is loaded.
            val subBasketId = basketState.value.toBasket()?.getReference().orEmpty()
            // On failure the exception goes into the Error state and the rejected code is passed
            // to the notifier.
            applyPromotionCode(ApplyPromotionCode.AddPromoCodeParams(subBasketId, promoCode)).fold(
                onSuccess = {
                    promoResultState.update { AddPromoCodeState.Success }
                    checkoutNotifier.onPromoCodeAdded()
                }, onFailure = {
                    promoResultState.update { AddPromoCodeState.Error(it) }
                    checkoutNotifier.onPromoCodeFailed(promoCode)
                })
        }
    }
/**
 * With a payment method, only that method is marked loading; with null, isEnabledState is set true
 * instead.
 */
fun onValidatePayment(isPostOrderSubstitutionEnabled:Boolean ,paymentMethodType: PaymentMethodType?) = viewModelScope.launch {
        isSlotSelectingState.value = true
        paymentMethodType?.let {
            setPaymentMethodLoading(it, true)
        } ?: run {isEnabledState.value = true  }
        updatePaymentMethodState(paymentMethodType)
        // A fresh basket replaces the stored one on success; on failure the error is stored and
        // isEnabledState goes false.
        synchronizeCurrentBasketUseCase().onSuccess { basket ->
            basketState.value = Resource.Success(basket)
            // On-site payment skips the slot check; otherwise the slot must be valid and free of
            // slot errors, else a SlotError event is sent.
            if (isOnSiteSelected() || (basket.getSlot().isValid() && !basket.hasSlotError())) handleBasketResult(basket,isPostOrderSubstitutionEnabled)
            else navigationChannel.send(LoyaltyEvent.SlotError)
        }.onFailure { e ->
            basketState.value = Resource.Error(e)
            isEnabledState.value = false
        }

        // Reached after either branch, so the flags are reset whether the sync succeeded or
        // failed.
        isSlotSelectingState.value = false

        paymentMethodType?.let {
            setPaymentMethodLoading(it, false)
        }
        // The notifier is told only after the loading flags have been cleared.
        checkoutNotifier.onPaymentValidationFinished()
    }

    fun bookSlotAndValidatePayment(
        slot: Slot,
        basket: Basket,
        isPostOrderSubstitutionEnabled: Boolean
    ) = viewModelScope.launch {
        isSlotSelectingState.value = true

        // The method comes from the current selection; when it is null no per-method loading is
        // shown or cleared.
        val paymentMethodType = getSelectedPaymentMethodType()

        paymentMethodType?.let {
            setPaymentMethodLoading(it, true)
        }

        // Captured before the next line overwrites basketState, otherwise the quantity check would
        // compare the new basket with itself.
        val oldItemQuantity = basketState.value.toBasket()?.totalQuantity()

        basketState.value = Resource.Success(basket)
        // Promoted offers take precedence over every other check and report a quantity change.
        if (basket.hasPromotedBffOffers()) {

            navigationChannel.send(LoyaltyEvent.QuantitiesHasChanged)
        }else if (basket.hasSlotError().not()) {
            // ======================
            // QUANTITY CHANGE
            // ======================
            if (oldItemQuantity != basket.totalQuantity()) {
                // Example: the old basket held 3 items and the new one 4, so this event is sent; a
                // null old quantity (no basket stored before) does not equal a non-null total
                // either.
                navigationChannel.send(LoyaltyEvent.QuantitiesHasChanged)
            } else
            // ================
            // SLOT MISMATCH
            // ================
            if (basket.getSlot()
                    .isValid().not() || (basket.getSlot().getId() != slot.getSlotId())
            ) {
                // An invalid slot, or one whose id differs from the slot the user picked, stops
                // the flow with a payment error.
                navigationChannel.send(LoyaltyEvent.PaymentError)
            } else {
                // The slot is set only after every check passes, and handleBasketResult runs only
                // when setting it succeeds; a failure just falls through to clearing the flags.
                setSlotUseCase.invoke(SetSlotUseCase.SetSlotParams(slot)).onSuccess {
                    handleBasketResult(basket, isPostOrderSubstitutionEnabled)
                }
            }
        }else{
            // A basket that reports a slot error ends here.
            navigationChannel.send(LoyaltyEvent.PaymentError)
        }

        // Reached on every branch, so the slot-selecting flag is always reset.
        isSlotSelectingState.value = false
        // paymentMethodType is reused here, so this clears loading on the method that was set
        // loading at the start.
        paymentMethodType?.let {
            setPaymentMethodLoading(it, false)
        }

    }

}
