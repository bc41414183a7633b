/*
 * Renders the step 1 checkout screen from fixed values. It remembers a saveable Boolean for the
 * warranty extension dialog and builds a NonFoodCheckout1State whose delivery price and offers are
 * both already Resource.Success. It passes these to invokeScreenComportment together with text and
 * action callbacks that do nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferDiscount
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.presentation.models.BundleModel
import com.cysanex.fid.android.presentation.ui.checkout.step1.createDefaultOffer
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1State
import resource.Resource

internal val CheckoutStep1ScreenLambda: @Composable () -> Unit = {
        val showWarrantyExtensionDialogState: MutableState<Boolean> =
            rememberSaveable(init = WarrantyExtensionDialogStateInitializer)
        invokeScreenComportment(
            PaddingValues(0.dp),
            NonFoodCheckout1State(
                deliveryPriceState = Resource.Success(Unit),
                offersState = Resource.Success(
                    BasketAndOffers(
                        basket = Basket(),
                        bundles = listOf(
                            BundleModel(
                                discountedArticles = listOf(createDefaultOffer()),
                                offerDiscount = OfferDiscount(
                                    30.31,
                                    1742,
                                    "augue",
                                    "consetetur",
                                    32.33,
                                    "novum",
                                    OfferDiscountType.RD,
                                    false,
                                    emptyList(),
                                    8348L,
                                    3855,
                                    emptyList()
                                )
                            )
                        ),
                        offers = mapOf(Pair("toto", listOf(createDefaultOffer()))),
                        emptyList(),
                        warrantyRatio = 2,
                        true
                    ),
                )
            ),
            isLoading = true,
            true,
            showWarrantyExtensionDialog = showWarrantyExtensionDialogState,
            null,
            emptyMap(),

            OnTextChangedLambda,
            ActionerLambda,
        )
}
