package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.models.ConversionStep
import app.basket.substitution.RecommendedState

/**
 * Composes a CheckoutStep1ScreenB preview with sample products and recommendations.
 * Encapsulates setup of required dependencies and parameters for previewing checkout step 1.
 */
internal object CheckoutStep1ScreenBLambda9 : @Composable () -> Unit {
    /**
     * Composable function that displays the content for checkout step one.
     *
     * This function builds the UI for the first step of the checkout process,
     * managing various dependencies and local state required for its functionality.
     * It integrates sample data or defaults for dependencies needed by the
     * `addCheckoutContent` function.
     */
    @Composable
    override fun invoke() {
        // Scroll position survives recomposition, so the preview list does not jump back to the
        // top when state changes.
        val state = rememberLazyListState()
        // Saveable state keeps the checkbox value across configuration changes; it starts
        // unchecked.
        val isAlcoholCheckboxCheckedState = rememberSaveable { mutableStateOf(false) }
        // The error flag starts false, so the preview first renders without the alcohol error
        // shown.
        val alcoholCheckboxShowErrorState = rememberSaveable { mutableStateOf(false) }
        // The context is read here because composition locals are only readable inside a
        // composable, and addCheckoutContent takes it as a parameter.
        val localContext = LocalContext.current
        /**
         * Dependencies needed by addCheckoutContent() call, initialized with defaults.
         */
        val conversionStep: ConversionStep = ConversionStep.ConversionStepOne(20.0)
        // A default-constructed basket; no items are added to it here.
        val basket: Basket = Basket()
        // A single sample item, so the add-item list is never empty.
        val addItemProductList = listOf(getSampleItem())
        val productList = getPreviewProducts()
        // Both recommendations have quantity 0. The second takes the product of sample "5" with
        // its GTIN replaced by "123", while keeping item "4"'s other fields.
        val recommendedBasketItemsState: RecommendedState = RecommendedState.RecommendedLoaded(
            listOf(
                createSampleDeliveryItem("3").copy(quantity = 0),
                createSampleDeliveryItem("4").copy(
                    product = createSampleDeliveryItem("5").product.copy(gtin = Gtin("123")),
                    quantity = 0
                ),
            )
        )
        /**
         * Delegate content rendering to addCheckoutContent, passing all required args and placeholder lambdas.
         */
        addCheckoutContent(
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            localContext = localContext,
            state = state,
            isAlcoholCheckboxCheckedState = isAlcoholCheckboxCheckedState,
            alcoholCheckboxShowErrorState = alcoholCheckboxShowErrorState,
            conversionStep = conversionStep,
            basket = basket,
            isDeliveryActive = true,
            isEcommRebrandingRuleActive = true,
            usedCoupons = emptySet(),
            addItemProductList = addItemProductList,
            productList = productList,
            recommendedBasketItemsState = recommendedBasketItemsState,
            sharedDisableAlcoholEmailDomains = true,
            isFree1hEnabled = true,
            isDefaultShortSlotEnable = true,
            selectedTimeSlot = null,
            selectedShortSlot = null,
            onDeliveryOptionChange = {},
            onDefaultDeliveryOptionChange = { },
            onShortSlotSelectionChange = { _, _, _, _, _, _ -> },
            onDSAcceptAgainTAC = {},
            onKeepCart = {},
            onCancelCart = {},
            onCheckSubstitutionRadioBtn = {},
            onAmendOrder = { },
            onSubstituteSelected = { },
            onAlcoholCheckboxChecked = { },
            onTimeSlotChanged = { },
            onUpdate = {},
            onOpenCatalog = { _, _ -> }
        )
    }
}
