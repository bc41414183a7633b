/*
 * Builds the step-3 checkout list by appending sections to a LazyListScope in a fixed order:
 * header, digital cards, loyalty, an optional promo code block, online payment methods, secure
 * payment and alcohol. The constructor captures the basket, the loyalty, card and promo states,
 * and the click callbacks. invoke hands each value to the sections that need it. The basket checks
 * are evaluated again at each use: allOffersMatch feeds the digital-card and mixed-basket flags,
 * and hasMatchingOffer feeds both isFullFendaLix flags.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

import promocode.AddPromoCodeState
import promocode.RemovePromoCodeState
import resource.Resource
import resource.toLoyaltyState
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.TicketRestaurantInUse
import androidx.compose.foundation.lazy.LazyListScope
import basket.allOffersMatch
import basket.hasMatchingOffer
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType

/**
 * Keeping the inputs as fields lets one instance be passed wherever a LazyListScope lambda is
 * expected, and every invoke emits all sections again from the same captured values.
 */
private class NonFoodCheckoutStep3LazyColumnContent(
    private val basket: Basket,
    private val loyaltyResultState: Resource<LoyaltyState>,
    private val epayCardState: EpayCardInUse,
    private val ticketRestaurantState: TicketRestaurantInUse,
    private val remainingAmountToPay: Long,
    private val onLoyaltyClear: () -> Unit,
    private val onEpayClear: () -> Unit,
    private val onTicketRestaurantClear: () -> Unit,
    private val paymentType: PaymentType,
    private val onUseAllLoyaltyClicked: () -> Unit,
    private val onPaymentWithLoyaltyClicked: () -> Unit,
    private val isPromoCodeDisplayed: Boolean,
    private val addPromoCodeState: AddPromoCodeState?,
    private val removePromoCodeState: RemovePromoCodeState?,
    private val onlinePaymentMethods: OnlinePaymentMethods,
    private val ticketRestaurantMaxAmountToPay: Long,
    private val onPaymentMethodSelection: (PaymentMethodType) -> Unit,
    private val onPromoCodeValidateClicked: (String) -> Unit,
    private val onRemovePromoCodeClicked: () -> Unit,
    private val onDisplayPromoCodeBlockClicked: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // The header receives the loyalty result already converted by toLoyaltyState, while the
        // loyalty section below takes the raw Resource.
        lazyColumn.addHeaderSection(
            basket = basket,
            loyaltyUiState = loyaltyResultState.toLoyaltyState(),
            epayCardUiState = epayCardState,
            ticketRestaurantUiState = ticketRestaurantState,
            remainingAmountToPay = remainingAmountToPay,
            onLoyaltyClear = onLoyaltyClear,
            onEpayClear = onEpayClear,
            onTicketRestaurantClear = onTicketRestaurantClear
        )

        // allNonFood is true when allOffersMatch is true, and that same result is negated for
        // isMixedBasket below, so the two flags are always opposites.
        lazyColumn.addDigitalCardsSection(
            allNonFood = basket.allOffersMatch()
        )

        lazyColumn.loyaltySection(
            loyaltyResultState = loyaltyResultState,
            paymentType = paymentType,
            isMixedBasket = !basket.allOffersMatch(),
            isFullFendaLix = basket.hasMatchingOffer(),
            onUseAllLoyaltyClicked = onUseAllLoyaltyClicked,
            onPaymentWithLoyaltyClicked = onPaymentWithLoyaltyClicked
        )

        // When this is false, no promo block is emitted, so the promo states and callbacks have no
        // effect for this call.
        if (isPromoCodeDisplayed) {
            // isLoading is true only while the add state is Loading, and the remove state never
            // turns it on.
            lazyColumn.promoCodeSection(
                promotionCode = basket.promotionCode,
                isFullFendaLix = basket.hasMatchingOffer(),
                // The add-code error wins; the remove-code error is shown otherwise
                error = addPromoCodeState?.error ?: removePromoCodeState?.error,
                isLoading = addPromoCodeState is AddPromoCodeState.Loading,
                onCodeValidation = { code -> onPromoCodeValidateClicked(code) },
                onCodeRemove = { onRemovePromoCodeClicked() },
                onCodeDisplay = { onDisplayPromoCodeBlockClicked() }
            )
        }

        // epayCardState also goes to the header, so both sections read the same card state.
        lazyColumn.addOnlinePaymentMethodsSection(
            paymentType = paymentType,
            onlinePaymentMethods = onlinePaymentMethods,
            epayCardUiState = epayCardState,
            ticketRestaurantMaxAmountToPay = ticketRestaurantMaxAmountToPay,
            onPaymentMethodSelection = onPaymentMethodSelection
        )

        lazyColumn.addSecurePaymentSection(paymentType = paymentType)

        // The alcohol section takes no inputs and is always appended last.
        lazyColumn.addAlcoholSection()
    }
}
