/*
 * Implements a (LazyListScope) -> Unit function object, so a single instance can be passed
 * wherever list content of that type is expected. The constructor captures a snapshot of checkout
 * state and screen callbacks, and invoke hands each section extension only the subset it needs.
 * Sections are appended in the order they are called, so reordering the calls reorders the list.
 * Promo code callbacks are wrapped in forwarder objects before being passed on, while all other
 * callbacks are passed through directly.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.lazy.LazyListScope
import promocode.AddPromoCodeState
import promocode.RemovePromoCodeState
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.TicketRestaurantInUse
import resource.Resource
import resource.unwrap
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType

/**
 * LazyList content builder for checkout step 3 screen.
 * Composes all UI sections: express banner, header, payment type choice,
 * loyalty section, promo code, on-site and online payment methods,
 * payment validation and footers.
 */
internal class CheckoutStep3Content(
    private val expressPickupSlot: SlotExpress?,

    private val basket: Basket,
    private val loyaltyResultState: Resource<LoyaltyState>,
    private val epayCardState: EpayCardInUse,
    private val ticketRestaurantState: TicketRestaurantInUse,
    private val remainingAmountToPay: Long,
    private val onLoyaltyClear: () -> Unit,
    private val onEpayClear: () -> Unit,
    private val onTicketRestaurantClear: () -> Unit,

    private val hasPaymentTypeChoice: Boolean,
    private val paymentType: PaymentType,
    private val onChoiceOnline: () -> Unit,
    private val onChoiceOnsite: () -> Unit,

    private val onUseAllLoyaltyClicked: () -> Unit,
    private val onPaymentWithLoyaltyClicked: () -> Unit,
    private val addPromoCodeState: AddPromoCodeState?,
    private val removePromoCodeState: RemovePromoCodeState?,

    private val storeName: String,
    private val storePaymentMethods: List<OnSitePaymentType>,

    private val onlinePaymentMethods: OnlinePaymentMethods,
    private val ticketRestaurantMaxAmountToPay: Long,
    private val onPaymentMethodSelection: (PaymentMethodType) -> Unit,

    private val paymentLoadingState: Boolean,
    private val onCgvClicked: () -> Unit,
    private val onValidate: () -> Unit,

    private val onPromoCodeValidationClicked: (String) -> Unit,
    private val onRemovePromoCodeClicked: () -> Unit,
    private val onDisplayPromoCodeBlockClicked: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * The method has no branches: every section call runs on every invocation, and any choice
     * based on paymentType or on empty data is left to the called extension.
     */
    override fun invoke(scope: LazyListScope) {

        // The nullable slot is passed unchanged, so a null slot reaches the banner function as
        // null.
        scope.addExpressBanner(expressPickupSlot)

        // The header receives the loyalty value unwrapped from its Resource, while the loyalty
        // section below receives the whole Resource.
        scope.addHeaderItem(
            basket = basket,
            loyalty = loyaltyResultState.unwrap(),
            epayCardState = epayCardState,
            ticketRestaurantState = ticketRestaurantState,
            remainingAmountToPay = remainingAmountToPay,
            onLoyaltyClear = onLoyaltyClear,
            onEpayClear = onEpayClear,
            onTicketRestaurantClear = onTicketRestaurantClear
        )

        // hasPaymentTypeChoice and paymentType are both passed through, leaving it to the callee
        // to decide how the choice is shown.
        scope.addPaymentTypeItem(
            hasPaymentTypeChoice = hasPaymentTypeChoice,
            paymentType = paymentType,
            onChoiceOnline = onChoiceOnline,
            onChoiceOnsite = onChoiceOnsite
        )

        scope.addLoyaltyItem(
            loyaltyState = loyaltyResultState,
            paymentType = paymentType,
            onUseAllPoints = onUseAllLoyaltyClicked,
            onPayWithPoints = onPaymentWithLoyaltyClicked
        )

        // The add state's error wins: with add error A and remove error B, A is shown, and B
        // appears only when the add state or its error is null. isLoading is true only for
        // AddPromoCodeState.Loading, so a pending removal does not set it.
        scope.addPromoCodeItem(
            code = basket.promotionCode,
            error = addPromoCodeState?.error ?: removePromoCodeState?.error,
            isLoading = addPromoCodeState is AddPromoCodeState.Loading,
            onComplete = PromoCodeValidationForwarder(onPromoCodeValidationClicked),
            onRemoveClick = RemovePromoCodeForwarder(onRemovePromoCodeClicked),
            onDisplayBlockClick = DisplayPromoCodeBlockForwarder(onDisplayPromoCodeBlockClicked)
        )

        // The on-site and online sections both receive the same paymentType and are both called on
        // every pass.
        scope.addOnsitePaymentMethods(
            paymentType = paymentType,
            storeName = storeName,
            paymentMethods = storePaymentMethods
        )

        // The ticket restaurant cap and the e-pay card state go only to the online section here.
        scope.addOnlinePaymentMethods(
            paymentType = paymentType,
            paymentMethods = onlinePaymentMethods,
            epayCardState = epayCardState,
            ticketRestaurantMaxAmountToPay = ticketRestaurantMaxAmountToPay,
            onPaymentMethodSelection = onPaymentMethodSelection
        )

        // paymentLoadingState is passed as paymentInProgress, and onValidate serves as the
        // call-to-action handler.
        scope.addOnsitePaymentValidation(
            paymentType = paymentType,
            paymentInProgress = paymentLoadingState,
            basket = basket,
            onCgvClicked = onCgvClicked,
            onCtaClick = onValidate
        )

        // The secure payment and alcohol items are appended last, after validation.
        scope.addSecurePaymentItem(paymentType)

        scope.addAlcoholItem()
    }
}
