/*
 * Renders the first checkout step once with fixed inputs: an empty Basket, a ConversionStepOne of
 * 20.0, one offer item, sample basket items and two recommended products. Age verification is
 * mandatory, and all alcoholic items already count as validated. Every callback passed in has an
 * empty body, so taps, quantity edits and navigation requests do nothing here, and the bottom bar
 * visibility flag is false.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.basket.substitution.RecommendedState
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.models.ConversionStep

/**
 * The scroll state and both alcohol checkbox flags are remembered across recompositions, and the
 * flags also survive activity recreation through rememberSaveable. Both flags start false, and
 * nothing in this lambda changes them. The second recommended product keeps sample "4"'s fields
 * but takes sample "5"'s productPlp2, with its GTIN replaced by "123". Both recommended entries
 * have quantity 0.
 */
val ComposableSingletonsCheckoutStep1StatefulKt5: @Composable () -> Unit = {
    val state = rememberLazyListState()
    val isAlcoholCheckboxCheckedState = rememberSaveable { mutableStateOf(false) }
    val alcoholCheckboxShowErrorState = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    checkoutStep1Content(
        paddingValue = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        context = context,
        state = state,
        isCheckedState = isAlcoholCheckboxCheckedState,
        showErrorState = alcoholCheckboxShowErrorState,
        conversionStep = ConversionStep.ConversionStepOne(20.0),
        basketDetails = Basket(),
        isAlcoholAgeVerificationMandatory = true,
        areAllAlcoholicItemsValidated = true,
        selectedOffers = emptySet(),
        basketOfferListState = listOf(getSampleItem()),
        substitutesAndFavoritesItemsListState = getSampleBasketItems(),
        recommendedItemsState = RecommendedState.RecommendedLoaded(
            recommendedItems = listOf(
                sampleProduct("3").copy(
                    quantity = 0
                ),
                sampleProduct("4").copy(
                    productPlp2 = sampleProduct("5").productPlp2.copy(
                        gtin = Gtin(
                            "123"
                        )
                    ),
                    quantity = 0
                )
            )
        ),
        bottomNavBarIsVisibleState = false,
        pendingItemCheckoutIndex = null,
        pendingItemCheckoutMainAppearingEffectStartIndex = null,
        onAddFavorite = {},
        onAlcoholCheckboxCheckedChange = {},
        onBasketItemChanged = { index, quantity, deletedFromFridge, deletedFromBasket, quantityOnlyInTrolley, offerState -> },
        onRequestNavigateToProductSearch = { code -> },
        onRecommendedItemSelected = {},
        onCodeChanged = {},
        onNavigateToSubstitution = {},
        onNavigateToAddItemToFridge = { printedAgeVerificationId -> },
        onCoolingStorageTransfer = {},
        onCoolingStorageWithdraw = {},
        onAddRemovedproducts = { offers, accepted -> }
    )
}
