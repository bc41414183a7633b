/*
 * Renders the first checkout step from fixed inputs. It creates a list scroll state and two
 * saveable checkbox flags, reads the current Android context, and passes them to
 * checkoutStep1Content. Alongside them go a default Basket, sample items, sample basket items and
 * a loaded recommendation list. Every callback it passes is empty, so nothing outside that call
 * reacts to user interactions.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.models.ConversionStep
import app.basket.substitution.RecommendedState

/**
 * Arguments are positional, so their order must match checkoutStep1Content's parameters exactly.
 * Both checkbox flags start false, and rememberSaveable keeps them across activity recreation. The
 * second recommended product is product 4, carrying product 5's listing data with its GTIN set to
 * 123. Both recommended products have quantity zero.
 */
@Suppress("LambdaParameterNotUsed")
private val Lambda4: @Composable () -> Unit = {
    val conversionConfirmationListState = rememberLazyListState()
    val isAlcoholCheckboxCheckedState = rememberSaveable { mutableStateOf(false) }
    val alcoholCheckboxShowErrorState = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    checkoutStep1Content(
        PaddingValues(),
        context,
        conversionConfirmationListState,
        isAlcoholCheckboxCheckedState,
        alcoholCheckboxShowErrorState,
        ConversionStep.ConversionStepOne(20.0),
        Basket(),
        true,
        true,
        emptySet(),
        listOf(getSampleItem()),
        getSampleBasketItems(),
        RecommendedState.RecommendedLoaded(
            listOf(
                sampleBasketProduct("3").copy(quantity = 0),
                sampleBasketProduct("4").copy(
                    productPlp = sampleBasketProduct("5").productPlp.copy(gtin = Gtin("123")),
                    quantity = 0
                )
            )
        ),
        true,
        null,
        null,
        {},
        {},
        { _, _, _, _, _, _ -> },
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        { _, _ -> }
    )
}
