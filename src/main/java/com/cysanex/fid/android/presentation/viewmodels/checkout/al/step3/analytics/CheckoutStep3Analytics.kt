package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.analytics

import app.checkout.state.LoyaltyState
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Tags of the payment step (step 3) of the checkout. It keeps the basket and its amount the step's
 * tags are sent with; no file gives this step's tag names.
 */
class CheckoutStep3Analytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
) {

    private var basket: Basket? = null

    private var basketAmount: Float = 0f

    fun setBasket(basket: Basket?) {
        this.basket = basket
    }

    fun setBasketAmount(amount: Float) {
        basketAmount = amount
    }

    /** The loyalty card read at the step's start; no file names a tag for it, so nothing is sent. */
    fun trackLoyaltyState(@Suppress("UNUSED_PARAMETER") state: LoyaltyState) = Unit

    /** The loyalty card could not be read; no file names a tag for it, so nothing is sent. */
    fun trackLoyaltyInitError() = Unit

    // The step screen's taps and views: no file names their tags, so nothing is sent.
    fun trackScreenView(@Suppress("UNUSED_PARAMETER") basket: Basket) = Unit
    fun trackLoyaltyClick() = Unit
    fun trackLoyaltyClear() = Unit
    fun trackLoyaltyDialogUseAll() = Unit
    fun trackUseAllLoyalty() = Unit
    fun trackPaymentMethodSelected(@Suppress("UNUSED_PARAMETER") type: PaymentMethodType) = Unit
    fun trackDisplayPromoCode() = Unit
    fun trackFullFendaLixConfirmed() = Unit
    fun trackOnsitePaymentConfirmed() = Unit
    fun trackOnlinePaymentChosen() = Unit
    fun trackOnSitePaymentChosen() = Unit
    fun trackSecretCodeValidated() = Unit
    fun onTicketRestaurantDisplayed() = Unit
    fun onBalanceCheckClicked() = Unit
    fun onAmountSkipped() = Unit
    fun onAmountValidated() = Unit
}
