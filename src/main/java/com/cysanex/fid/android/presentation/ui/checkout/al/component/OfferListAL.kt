/*
 * Shows one basket offer product as a card that animates in and out, with an optional 2 dp spacer
 * below it. The card is visible while the locally held quantity is above zero, or always when
 * displayElementWithoutQuantity is set. Quantity edits from the card update that local state right
 * away, but onQuantityChanged runs only once edits stop for 500 ms. A remembered Job carries the
 * pending report between recompositions.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.plus
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.basket3.BasketProductConsolidated
import app.price.isAvailable
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.basketProductCardSComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isLoading and the two callbacks have no defaults, so every caller must supply them; position and
 * product are passed back unchanged when a change is reported.
 */
@Composable
fun OfferListAL(
    modifier : Modifier = Modifier,
    offerProduct: BasketProductConsolidated,
    isDividerVisible: Boolean = true,
    displayElementWithoutQuantity : Boolean = false,
    isSponsored:Boolean = false,
    isEnable:Boolean = true,
    position :Int = 0,
    isLoading : Boolean,
    onQuantityChanged: (quantityAdded: Int, newQuantity :Int, isPlusClicked: Boolean, position : Int , product : BasketProductConsolidated) -> Unit,
    onMixingClick: (BasketProductConsolidated) -> Unit

) {
    // Remembered so that a later edit can cancel the report still waiting from an earlier one.
    var  updateQuantityJob: Job? by remember { mutableStateOf<Job?>(null) }
    // Seeded from offerProduct.quantity2 on first composition only; with no key, later changes to
    // quantity2 do not reset it.
    var newQuantity by remember { mutableStateOf(offerProduct.quantity2) }
    // Setting the quantity to 0 hides the card with the fade, shrink and slide exit, unless
    // displayElementWithoutQuantity keeps it shown.
    AnimatedVisibility(
        visible = displayElementWithoutQuantity || (newQuantity > 0),
        enter = slideInVertically() +
                expandVertically(expandFrom = Alignment.Top) +
                fadeIn(initialAlpha = 0.3f),
        exit = fadeOut(targetAlpha = 0f) +
                shrinkVertically() +
                slideOutVertically()
    ) {
        // The card is enabled only when isEnable is true and the product is available, and onClick
        // is null.
        basketProductCardSComponent(
            modifier = modifier,
            basketProductCardSBetaModel = offerProduct,
            isLoading = isLoading,
            isSponsored = isSponsored,
            isEnabled = isEnable && offerProduct.productPlp2.isAvailable(),
            onClick = null,
            onRemoveClicked = {
                newQuantity = it
                // Debounce: only the last quantity change within 500 ms is reported
                updateQuantityJob?.cancel()
                updateQuantityJob=CoroutineScope(Dispatchers.Main).launch {
                 delay(500L)
                 // If quantity2 is 2 and the user taps to 1 then back to 2 within 500 ms, the
                 // values match and nothing is reported.
                 if (offerProduct.quantity2 != newQuantity) {
                  onQuantityChanged(newQuantity, offerProduct.quantity2, isSponsored, position, offerProduct)
                 }
                }
            },
            onTraceabilityIconClick = {
                onMixingClick(offerProduct)
            }
        )
    }

    // The 2 dp spacer separates this card from the next one.
    if (isDividerVisible) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
        )

    }
}


/**
 * The preview shows only the theme wrapper, with no content inside it.
 */
@DevicePreviews
@Composable
fun OfferListALPreview() {
    oneAppTheme {

    }
}
