/*
 * Shows a basket product card and debounces its quantity changes before reporting them. Each
 * change from the card stores the new quantity and restarts a delayed job on the main dispatcher.
 * The callback fires only once no further change arrives within the delay, and only if the stored
 * quantity differs from the product's current quantity. Both the remembered quantity and the job
 * survive recomposition, so a later change can cancel the job that an earlier one started.
 */
package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.basketProductCardSComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BasketProductCardWithDebounceComponent(
    modifier: Modifier = Modifier,
    product: BasketProductConsolidated,
    isLoading: Boolean,
    displayDiscountAmountText: Boolean = false,
    onQuantityChanged: (quantity: Int) -> Unit,
    onProductClicked: ((offerIdentifier: OfferIdentifier, isFood: Boolean) -> Unit)? = null,
) {
    // This is seeded from product.quantity on first composition only; remember has no key, so a
    // new product value does not reset it.
    var newQuantity by remember { mutableIntStateOf(product.quantity) }
    var updateQuantityJob by remember { mutableStateOf<Job?>(null) }

    basketProductCardSComponent(
        modifier = modifier,
        product = product,
        isAnimated = false,
        isLoading = isLoading,
        displayDiscountBadge = false,
        displayPrime = false,
        displayDiscountAmountText = displayDiscountAmountText,
        displayQuantity = true,
        onProductClicked = onProductClicked?.let {
            {
                // With no offers the click does nothing; otherwise the first offer's identifier
                // and the food flag are passed on.
                product.productPlp.offers.firstOrNull()?.let { offer ->
                    it(offer.identifier, product.productPlp.isFood)
                }
            }
        },
        onQuantityChanged = { quantity ->
            newQuantity = quantity
            // Restart the pending update so only the last quantity after the delay is reported
            updateQuantityJob?.cancel()
            // Not tied to the card, so a change made just before the card leaves the screen is still sent
            updateQuantityJob =
                CoroutineScope(Dispatchers.Main).launch {
                    delay(DEBOUNCE_DELAY_MS)
                    // Example: the quantity is 2, then the user changes it to 3 and back to 2
                    // within the delay; the job sees 2 and reports nothing.
                    if (product.quantity != newQuantity) {
                        onQuantityChanged(newQuantity)
                    }
                }
        },
        onSellingRateClicked = {})
}

@DevicePreviews
@Composable
fun OfferListALPreview() {
    oneAppTheme {
        productCardPreview()
    }
}

/**
 * Milliseconds the card waits after the last quantity change before reporting it.
 */
const val DEBOUNCE_DELAY_MS = 500L
