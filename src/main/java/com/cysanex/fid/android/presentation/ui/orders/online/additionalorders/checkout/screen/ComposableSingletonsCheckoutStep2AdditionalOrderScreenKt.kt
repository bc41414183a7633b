/*
 * Provides composable lambdas for the second checkout step of an additional order. These are list
 * item blocks for the secured-payment notice and the payment logos, an info icon, and previews of
 * the full screen, the on-site payment method lists and the button row. The screen preview builds
 * a Basket with amounts and a promotion code. It keeps loyalty, e-pay card and restaurant ticket
 * data in remembered state and offers four online payment method types. The item lambdas have
 * LazyItemScope as receiver, so they can only be called as items of a lazy list.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.PaymentMethodState
import app.checkout.state.TicketRestaurantInUse
import resource.Resource

/**
 * Shared composable lambdas used by the second checkout step of an additional order and its previews.
 */
object ComposableSingletonsCheckoutStep2AdditionalOrderScreenKt {

    /**
     * Puts a spacer before the secured payment component, which gets 16 dp of horizontal padding.
     */
    val securedPaymentItem: @Composable LazyItemScope.() -> Unit = {
        CheckoutStep2Spacer()
        SecuredPaymentComponent(Modifier.padding(horizontal = 16.dp))
    }

    /**
     * Stacks two full-width images between spacers, and only the first gets 16 dp of padding on
     * every side. ContentScale.FillWidth scales each image to the available width and keeps its
     * aspect ratio. The images and their descriptions come from resource IDs, so changing them
     * means changing those resources.
     */
    val paymentLogosItem: @Composable LazyItemScope.() -> Unit = {
        CheckoutStep2Spacer()
        Image(
            painter = painterResource(2131231094),
            contentDescription = stringResource(2132017153),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentScale = ContentScale.FillWidth
        )
        CheckoutStep2Spacer()
        Image(
            painter = painterResource(2131231213),
            contentDescription = stringResource(2132017154),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        CheckoutStep2Spacer()
    }

    /**
     * Draws one fixed drawable, tinted with the palette's icon color and sized to its own content
     * by wrapContentSize.
     */
    val infoIcon: @Composable (String) -> Unit = {
        Icon(painterResource(2131231981), "", Modifier.wrapContentSize(), ColorPalette.iconColor)
    }

    /**
     * BasketAmounts takes fifteen positional values, and what each one means depends on the
     * constructor's parameter order, so edit them with care. The basket gets three items and a
     * promotion code with a value of 5.0 and discount type RI.
     */
    val screenPreview: @Composable () -> Unit = {
        val amounts = BasketAmounts(1, 3.5, 11.0, 0.49, 10.1, 12.0, 3.0, 0.0, 8.0, 10.1, 14.0, 164.41, 11.8, 10.0, 2.34)
        val code = BasketPromotionCode(5.0, "NOEL10", OfferDiscountType.RI)
        val basket = Basket(amounts = amounts, itemsCount = 3, promotionCode = code)
        val loyaltyState by remember {
            // Created once per composition and read through a read-only delegate, so the preview
            // never changes it. It reaches the screen wrapped in Resource.Success.
            mutableStateOf(LoyaltyState(true, "qsfgq", 45.0, 12.3, false, false))
        }
        val epayCardInUse by remember {
            // The card and ticket states follow the same remember-and-delegate pattern, so the
            // screen gets their current values as plain objects.
            mutableStateOf(EpayCardInUse("qsfgq", "0000", 4500L, 20L))
        }
        val ticketRestaurantInUse by remember {
            mutableStateOf(TicketRestaurantInUse("qsfgq", "0000", "05/24", 4500L, 20L))
        }
        val snackbarHostState = remember { SnackbarHostState() }
        CheckoutStep2AdditionalOrderScreen(
            snackbarHostState,
            Resource.Success(loyaltyState),
            epayCardInUse,
            ticketRestaurantInUse,
            PaymentMethodState(
                listOf(
                    OnlinePaymentMethodAvailable(PaymentMethodType.PAYPAL),
                    OnlinePaymentMethodAvailable(PaymentMethodType._4XCB),
                    OnlinePaymentMethodAvailable(PaymentMethodType.CB),
                    OnlinePaymentMethodAvailable(PaymentMethodType.CARREFOUR_CADEAU)
                )
            ),
            basket,
            0.0,
            {}
        )
    }

    /**
     * Lists three on-site card types, and the next two previews show the single-type cases.
     */
    val onSitePaymentMethodsPreview: @Composable () -> Unit = {
        OnSitePaymentMethods(
            "Cannes La Bocca",
            listOf(OnSitePaymentType.MASTERCARD, OnSitePaymentType.VISA, OnSitePaymentType.CBPASS)
        )
    }

    val onSitePaymentVisaPreview: @Composable () -> Unit = {
        OnSitePaymentMethods("Cannes La Bocca", listOf(OnSitePaymentType.VISA))
    }

    val onSitePaymentCbPassPreview: @Composable () -> Unit = {
        OnSitePaymentMethods("Cannes La Bocca", listOf(OnSitePaymentType.CBPASS))
    }

    /**
     * The Boolean is false here and true in the alternate preview, so together they show both
     * variants of the button row.
     */
    val buttonsPreview: @Composable () -> Unit = {
        CheckoutStep2Buttons(Modifier, false, {}, {})
    }

    val buttonsAlternatePreview: @Composable () -> Unit = {
        CheckoutStep2Buttons(Modifier, true, {}, {})
    }
}
