/*
 * Holds ready-made composable lambdas for the third step of the non-food checkout. They cover the
 * snackbar host, list items, an alert icon, the whole step-3 screen built from fixed data, on-site
 * payment lists with different card sets, and the payment type component. Each lambda is created
 * once, as a property of a nested object, through composableLambdaInstance, so callers reuse the
 * same instance instead of allocating a new lambda on each composition. The lambdas share no
 * state. Only the screen lambda keeps state, through remember, and that state lives only as long
 * as that lambda stays in composition.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

import resource.Resource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.PaymentMethodState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.design.components.compose.SnackBarComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.SimpleBanner

/**
 * The objects are initialised lazily on first access, so each lambda is built the first time any
 * of them is read and is then shared by every caller.
 */
object ComposableSingletons {
    object NonFoodCheckoutStep3ScreenKt {
        /**
         * Passes the host state it receives straight to SnackBarComponent, so it fits a slot that
         * takes a SnackbarHostState.
         */
        val snackbarHostLambda =
            composableLambdaInstance(-1753172055, false) @Composable { snackbar: SnackbarHostState ->
                SnackBarComponent(snackbar)
            }

        /**
         * The banner has padding on the start, top and end but none at the bottom. This lets it
         * sit flush against the next list item.
         */
        val lazyItemLambda =
            composableLambdaInstance(-1628295722, false) @Composable { itemScope: LazyItemScope ->
                SimpleBanner(
                    modifier = Modifier
                        .background(ColorPalette.color20)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    text = stringResource(R.string.non_food_step_3_gift_code_display),
                )
            }

        /**
         * Puts a spacer before, between and after the two logos. The order spacer, image, spacer,
         * image, spacer fixes their vertical rhythm.
         */
        val lazyItemRowLambda =
            composableLambdaInstance(-1329385874, false) @Composable { itemScope: LazyItemScope ->
                showLocalSpacer()

                // Only this logo has 16dp padding on all sides, so the two logos are not inset
                // equally.
                Image(
                    painter = painterResource(R.drawable.logo_casper_color),
                    contentDescription = stringResource(R.string.paiement_check_image),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentScale = ContentScale.Fit
                )

                showLocalSpacer()

                Image(
                    painter = painterResource(R.drawable.logo_dms),
                    contentDescription = stringResource(R.string.casper_check_image),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )

                showLocalSpacer()
            }


        /**
         * The icon has an empty content description and the same drawable and tint whatever string
         * is passed.
         */
        val stringIconLambda =
            composableLambdaInstance(-1004516960, false) @Composable { it: String ->
                Icon(
                    painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize(),
                    tint = ColorPalette.color1,
                )
            }

        /**
         * Renders the full step-3 screen from fixed values, so it can be shown without loading
         * real data.
         */
        val scaffoldLambda =
            composableLambdaInstance(2043971300, false) @Composable {

                // The first seven amounts are positional and must follow the constructor's
                // parameter order. The rest are named, so reordering those is harmless.
                val mockAmounts = BasketAmounts(
                    1,
                    3.5,
                    11.0, 0.49,
                    10.1,
                    12.0,
                    3.0,
                    nextThresholdDeliveryAmount = 8.0,
                    serviceAmount = 10.1,
                    storeRemainAmount = 14.0,
                    totalMonetaryAmountIncludingTaxes = 164.41,
                    totalAmountMin = 11.8,
                    totalCouponAmount = 10.0,
                    totalUnrestrictedMonetaryAmountIncludingTaxes = 2.34
                )

                // The three positional values bind in constructor order, ending with the discount
                // type.
                val mockPromotionCode = BasketPromotionCode(
                    5.0,
                    "NOEL10",
                    OfferDiscountType.RI
                )

                // Only the amounts, product count and promotion code are given. Every other Basket
                // property takes its default.
                val mockBasket = Basket(
                    amounts = mockAmounts, productCount = 3, promotionCode = mockPromotionCode
                )

                // remember keeps the same MutableState across recompositions of this lambda.
                // Nothing here writes to it, so its value never changes.
                val sampleLoyaltyState = remember {
                    mutableStateOf(
                        LoyaltyState(
                            hasLoyaltyCard = true,
                            cardNumber = "qsfgq",
                            balance = 45.00,
                            amountValidated = 12.3,
                            useAllAmount = false,
                            hasError = false,

                            )
                    )
                }

                // Lists two online payment methods. Their order here is the order in which the
                // screen receives them.
                val sampleOnline =
                    OnlinePaymentMethodAvailable(
                        paimentMethodsList = listOf(
                            PaymentMethodState(paymentMethodType = PaymentMethodType._4XCB),
                            PaymentMethodState(paymentMethodType = PaymentMethodType.CB)
                        )
                    )

                // The arguments after onTimerChange are positional and must match the screen's
                // parameter order exactly, because adding or moving a parameter would silently
                // shift them. Both timer values are zero, and the empty callbacks mean
                // interactions have no effect.
                nonFoodCheckoutStep3Screen(
                    scaffoldState = rememberScaffoldState(),
                    loyaltyState = Resource.Success(sampleLoyaltyState.value),
                    onSiteDto = null,
                    onSiteState = null,
                    onlineState = sampleOnline,
                    basket = mockBasket,
                    remainingTimer = 0L,
                    timerMax = 0L,
                    onChangeHash = {

                    },
                    navigateToAddSecondaryScreen = {

                    },
                    onValiderClick = {

                    },
                    onDoneClicked = {

                    },
                    onTimerChange = {},
                    { PaymentMethodType._4XCB },
                    true,
                    null,
                    null,
                    {},
                    {},
                    {},
                    {}
                )
            }

        /**
         * Shows the on-site payment list with three card types, in the order given.
         */
        val onSitePaymentsLambda =
            composableLambdaInstance(2077617364, false) @Composable {
                showOnsitePaymentMethods(
                    onsiteStoreName = "Demo Store",
                    onsiteSupportedCards = listOf(
                        OnSitePaymentType.MASTERCARD,
                        OnSitePaymentType.VISA,
                        OnSitePaymentType.CBPASS,
                    )
                )

            }

        /**
         * Same call with a one-element list, holding only VISA.
         */
        val onSiteVisaLambda =
            composableLambdaInstance(-886658906, false) @Composable {
                showOnsitePaymentMethods(
                    onsiteStoreName = "Demo Store",
                    onsiteSupportedCards = listOf(
                        OnSitePaymentType.VISA,

                        )
                )

            }

        /**
         * Same call with a one-element list, holding only CBPASS.
         */
        val onSiteCbPassLambda =
            composableLambdaInstance(1385441623, false) @Composable {
                showOnsitePaymentMethods(
                    onsiteStoreName = "Demo Store",
                    onsiteSupportedCards = listOf(
                        OnSitePaymentType.CBPASS,
                    )
                )
            }

        //bottomSheetClosedLambda
        val bottomSheetClosedLambda =
            composableLambdaInstance(-45235778, false) @Composable {
                // The unselected state of the payment type component, with callbacks that do
                // nothing.
                showPaymentTypeComponent(
                    isSelected = false,
                    onSelect = { },
                    onDismiss = {},
                )
            }
        //bottomSheetOpenLambda
        val bottomSheetOpenLambda =
            composableLambdaInstance(-421102165, false) @Composable {
                // Identical to the closed variant except that isSelected is true, so the two
                // render the component's two selection states side by side.
                showPaymentTypeComponent(
                    isSelected = true,
                    onSelect = { },
                    onDismiss = {},
                )
            }
    }
}
