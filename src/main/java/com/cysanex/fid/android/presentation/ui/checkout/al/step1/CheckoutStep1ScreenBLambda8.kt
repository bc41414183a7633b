/*
 * Composes the checkout step content through addCheckoutContent using fixed inputs: zero padding,
 * conversion step one with 20.0, an empty Basket, every optional section switched on and a single
 * item from getPreviewBasketItem. The scroll state and two alcohol checkbox flags are created here
 * and handed over together with the context. Every callback passed in has an empty body, so no
 * action reported through them changes state or leaves the screen.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.models.ConversionStep
import app.basket.substitution.RecommendedState

class CheckoutStep1ScreenBLambda8 {
  @Composable
  operator fun invoke() {
    // Remembered across recompositions, so the list keeps its scroll position while the content is
    // redrawn.
    val state: LazyListState = rememberLazyListState()
    // rememberSaveable keeps this flag across activity recreation; it starts false, so the
    // checkbox begins unchecked.
    val isAlcoholCheckboxCheckedState = rememberSaveable {
      mutableStateOf(value = false)
    }
    // A separate saveable flag for the checkbox error, which also starts false and survives
    // recreation in the same way.
    val alcoholCheckboxShowErrorState = rememberSaveable {
      mutableStateOf(value = false)
    }
    // Read from the composition local during composition, so this is the context of the view
    // hosting this content.
    val context: Context = LocalContext.current
    // The recommended list holds two items, both with quantity 0; the second is the gtin "4" item
    // carrying the product of a gtin "5" item with its gtin replaced by "123". The arguments
    // selectedManualVoucher and ecountUrl are both null.
    addCheckoutContent(
      paddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
      context = context,
      state = state,
      isAlcoholCheckboxCheckedState = isAlcoholCheckboxCheckedState,
      alcoholCheckboxShowErrorState = alcoholCheckboxShowErrorState,
      conversionStep = ConversionStep.ConversionStepOne(20.0),
      basket = Basket(),
      showDiamondSection = true,
      showEcountSection = true,
      alcoholServicesNotAvailableGtinsList = emptySet(),
      basketItems = listOf(getPreviewBasketItem()),
      missionsProductList = getPreviewProducts(),
      recommendedState = RecommendedState.RecommendedLoaded(items=listOf(createSampleDeliveryItem(gtin="3").copy(quantity=0), createSampleDeliveryItem(gtin="4").copy(product=createSampleDeliveryItem(gtin="5").product.copy(gtin=Gtin("123")), quantity=0))),
      showMissions = true,
      showTicketRestaurant = true,
      showVoucherSection = true,
      onBackClicked = {
      },
      onAlcoholCheckboxChanged = { currentChecked: Boolean ->
      },
      onDeleteItem = { index: Int, quantity: Int, forbidNegativeQuantity: Boolean, forbidOverAvailableQuantity: Boolean, availableQuantity: Int, currentQuantityBasket: BasketProductConsolidated ->
      },
      onSeeAllCombosClicked = { id: Gtin ->
      },
      onComboItemClicked = { combo: BasketProductConsolidated ->
      },
      onRetry = {
      },
      onPlatformVoucherClicked = {
      },
      onAddManualVoucherClicked = {
      },
      selectedManualVoucher = null,
      onDeleteManualVoucher = {
      },
      ecountUrl = null,
      onEcoUrlReceived = { it: String ->
      },
      onResetOrderButtonClick = {
      },
      onContinueClicked = {
      },
      onOfferApplied = { p1: OfferIdentifier, p2: Boolean ->
      },
    )
  }
}
