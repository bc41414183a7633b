/*
 * Builds fixed sample data for the checkout step 3 screen and passes it positionally to
 * CheckoutStep3ScreenExpanded. The data is a basket with amounts and a promotion code, a
 * successful loyalty state, four online payment methods, three on-site card types, a slot and an
 * empty slots map. Payment type is the only live state; the other lambdas are empty or return a
 * constant, so most interactions leave the screen unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.PaymentMethodState
import resource.Resource
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import java.util.Date

// Renders the step 3 screen with sample data.
@Composable
public fun ComposableSingletonsCheckoutStep3ScreenBKt2() {
    // This is the only mutable value. Two remembered lambdas handed to the screen set it to
    // PaymentType.Online or PaymentType.OnSite, and reading it through the delegate recomposes
    // this function with the new value. The cast fixes the state's type as PaymentType so that
    // both assignments type-check.
    var paymentType by remember { mutableStateOf(PaymentType.Online as PaymentType) }
    // The amounts are independent sample figures, not derived from one another:
    // totalProductsAmount is 3.50 while totalBasketPrice is 3.00.
    val basket = Basket(
        amounts = BasketAmounts(
            id = 1,
            totalProductsAmount = 3.50,
            totalSavings = 11.00,
            totalServicesAmount = 0.49,
            totalBasketPriceBeforeVoucher = 10.10,
            totalDepotAmount = 12.00,
            totalBasketPrice = 3.00,
            basketItems = 8.0,
            amountToPayOnCheckout = 10.10,
            depotTotalProductsAmount = 14.00,
            totalRefund = 164.41,
            totalCmrDiscount = 11.80,
            totalMaDiscount = 10.0,
            natHariDiscount = 2.34
        ),
        productsCount = 3,
        promotionCode = BasketPromotionCode(
            amount = 5.0,
            code = "NOEL10",
            type = OfferDiscountType.RI
        )
    )
    // Remembered, so the same LoyaltyState survives recompositions. As a val delegate it has no
    // setter here and never changes.
    val loyaltyState by remember {
        mutableStateOf(
            LoyaltyState(
                hasLoyaltyCard = true,
                cardNumber = "qsfgq",
                balance = 45.00,
                amountValidated = 12.30,
                useAllAmount = false,
                hasError = false
            )
        )
    }
    // Remembered so the snackbar host keeps its state across the recompositions that payment type
    // changes trigger.
    val snackBarHostState = remember { SnackbarHostState() }
    val onlinePaymentMethods = OnlinePaymentMethodAvailable(
        listOf(
            PaymentMethodState(type = PaymentMethodType.PAYPAL),
            PaymentMethodState(type = PaymentMethodType._4XCB),
            PaymentMethodState(type = PaymentMethodType.CB),
            PaymentMethodState(type = PaymentMethodType.CARREFOUR_CADEAU)
        )
    )
    val selectedSlot = "Cannes La Bocca"
    val slot = SlotExpress(startDate = Date(), endDate = Date())
    // Compose's remember-based factory keeps this sheet state across recompositions as well.
    val sheetState = rememberModalBottomSheetState()
    // A success state with an empty map, so the screen receives no slots.
    val state = SlotsState.SuccessState(emptyMap())
    val noPaymentBtn = true
    val colorPalette = null
    val typography = null
    val resetPaymentType = SlotId("")
    // Every argument is positional, so this order must match the CheckoutStep3ScreenExpanded
    // signature exactly. Adding or reordering a parameter there shifts every value after it.
    CheckoutStep3ScreenExpanded(
        snackBarHostState,
        noPaymentBtn,
        paymentType,
        Resource.Success(loyaltyState),
        colorPalette,
        typography,
        selectedSlot,
        listOf(OnSitePaymentType.MASTERCARD, OnSitePaymentType.VISA, OnSitePaymentType.CBPASS),
        onlinePaymentMethods,
        basket,
        0,
        0,
        slot,
        false,
        sheetState,
        false,
        null,
        null,
        false,
        false,
        {},
        listOf(),
        state,
        true,
        null,
        null,
        resetPaymentType,
        {},
        {},
        {},
        {},
        {},
        remember { { paymentType = PaymentType.Online } },
        remember { { paymentType = PaymentType.OnSite } },
        {},
        {},
        {},
        { PaymentMethodType._4XCB },
        {},
        {},
        {},
        { },
        {},
        {}
    )
}
