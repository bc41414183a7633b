/*
 * Fills a LazyListScope with the sections of the checkout step-3 payment screen by calling one
 * scope extension per section, in a fixed order. The class holds screen state and callbacks given
 * at construction and passes them on unchanged, with three exceptions: the header gets the loyalty
 * Resource unwrapped by dataOrNull, and the two promo code states are merged into a single error
 * and a loading flag. paymentType goes to the choice, loyalty, payment method, validation and
 * secure-payment sections.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.lazy.LazyListScope
import promocode.AddPromoCodeState
import promocode.RemovePromoCodeState
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.TicketRestaurantInUse
import resource.Resource
import resource.dataOrNull
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType

/**
 * All properties are private vals read only in invoke, so new inputs need a new instance.
 */
class CheckoutStep3ScreenLazyListContent(
    private val expressPickupSlot: SlotExpress?,
    private val basket: Basket,
    private val loyaltyResultState: Resource<LoyaltyState?>,
    private val epayCardState: EpayCardInUse,
    private val ticketRestaurantState: TicketRestaurantInUse,
    private val remainingAmountToPay: Long,
    private val onLoyaltyClear: () -> Unit,
    private val onEpayClear: () -> Unit,
    private val onTicketRestaurantClear: () -> Unit,
    private val onBasketDetailsClicked: () -> Unit,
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
    private val onAddPromoCodeClicked: (promoCode: String) -> Unit,
    private val onRemovePromoCodeClicked: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Sections are added to the scope in call order, so reordering these calls reorders the list
     * on screen.
     */
    override fun invoke(scope: LazyListScope)  {
        scope.addExpressPickupBannerWrapper(expressPickupSlot)

        // The header gets loyaltyResultState through dataOrNull, while the loyalty section below
        // receives the whole Resource.
        scope.addHeaderSectionWrapper(
            basket = basket,
            loyaltyResultState = loyaltyResultState.dataOrNull(),
            epayCardState = epayCardState,
            ticketRestaurantState = ticketRestaurantState,
            remainingAmountToPay = remainingAmountToPay,
            onLoyaltyClear = onLoyaltyClear,
            onEpayClear = onEpayClear,
            onTicketRestaurantClear = onTicketRestaurantClear,
            onBasketDetailsClicked = onBasketDetailsClicked,
        )

        scope.addPaymentTypeChoiceSection(
            hasPaymentTypeChoice = hasPaymentTypeChoice,
            paymentType = paymentType,
            onChoiceOnline = onChoiceOnline,
            onChoiceOnsite = onChoiceOnsite,
        )

        scope.addLoyaltySectionWrapper(
            loyaltyPointsResultState = loyaltyResultState,
            paymentType = paymentType,
            onUseAllLoyaltyClicked = onUseAllLoyaltyClicked,
            onPaymentWithLoyaltyClicked = onPaymentWithLoyaltyClicked,
        )

        val appliedPromoCode = basket.getPromotionCode()
        // The add error takes precedence over the remove error
        val promoEditError = addPromoCodeState?.error
            ?: removePromoCodeState?.error

        // Only the Loading subtype of the add state counts as adding, and a null state gives
        // false. The callbacks are wrapped in new lambdas that forward to the constructor
        // callbacks.
        scope.addPromoCodeSectionWrapper(
            appliedPromoCode = appliedPromoCode,
            promoEditError = promoEditError,
            isAddingPromoCode = addPromoCodeState is AddPromoCodeState.Loading,
            onAddPromoCodeClicked = { onAddPromoCodeClicked(it) },
            onRemoveCurrentPromoCodeClicked = { onRemovePromoCodeClicked() },
        )

        scope.addOnsitePaymentMethodsWrapper(
            paymentType = paymentType,
            storeName = storeName,
            paymentMethods = storePaymentMethods,
        )

        // epayCardState goes both to the header and here, so both sections read the same
        // card-in-use state.
        scope.addOnlinePaymentMethodsWrapper(
            paymentType = paymentType,
            onlinePaymentMethods = onlinePaymentMethods,
            epayCardState = epayCardState,
            ticketRestaurantMaxAmountToPay = ticketRestaurantMaxAmountToPay,
            onPaymentMethodSelection = onPaymentMethodSelection,
        )

        scope.addOnsitePaymentValidationWrapper(
            paymentType = paymentType,
            paymentLoadingState = paymentLoadingState,
            basket = basket,
            onCgvClicked = onCgvClicked,
            onValidate = onValidate,
        )

        // The secure-payment section is added last and depends on paymentType alone.
        scope.addSecurePaymentSectionWrapper(paymentType = paymentType)
    }
}
