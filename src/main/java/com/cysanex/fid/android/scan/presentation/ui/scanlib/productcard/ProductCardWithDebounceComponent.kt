/*
 * Wraps a product card so that quantity edits show at once but reach the caller only after a
 * pause. A local quantity state mirrors the incoming quantity and is reset whenever the caller
 * passes a new value. Each edit updates that state, cancels the pending job and starts a new
 * delayed coroutine in the supplied scope. The card always renders the local state, not the
 * caller's value.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.scan.domain.model.DiscountDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

@DevicePreviews
@Composable
private fun OfferListALPreview() {
    OneAppTheme {

    }
}

@Composable
fun ProductCardWithDebounceComponent(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    name: String,
    imageUri: Uri,
    price: String,
    oldPrice: String? = null,
    unitPrice: String? = null,
    quantity: Int,
    origin: String,
    packaging: String,
    domain: DiscountDomain?,
    isAvailable: Boolean,
    isEditable: Boolean,
    isLoading: Boolean,
    isDiscounted: Boolean = true,
    onQuantityChanged: (Int) -> Unit,
    onClick: () -> Unit,
    onMoreClick: () -> Unit = {},
) {

    // Keyed on quantity, so a new value from the caller replaces any unreported local edit.
    var quantityState = remember(quantity) { mutableIntStateOf(quantity) }

    // Not keyed, so the pending job survives recompositions and a later edit can still cancel it.
    var job: Job? by remember { mutableStateOf(null) }

    // Debounces quantity changes: only the last value, 500 ms after the latest change, is reported.
    val onValueChange = remember(quantity, quantityState, coroutineScope, onQuantityChanged) {
        { newQuantity: Int ->
            quantityState.intValue = newQuantity
            job?.cancel()
            job = coroutineScope.launch {
                delay(500.milliseconds)
                // Compares with the caller's quantity captured in this lambda: with quantity 2,
                // edits to 3 then back to 2 within 500 ms report nothing.
                if(quantity != newQuantity) { onQuantityChanged(newQuantity) }
            }
        }
    }

    // Receives the local count so the displayed number changes before the callback fires.
    ProductCardSComponent(
        modifier = modifier,
        color = color,
        name = name,
        imageUri = imageUri,
        price = price,
        oldPrice = oldPrice,
        unitPrice = unitPrice,
        origin = origin,
        packaging = packaging,
        domain = domain,
        quantity = quantityState.intValue,
        isAvailable = isAvailable,
        isDisabled = false,
        isEditable = isEditable,
        isDiscounted = isDiscounted,
        onClick = onClick,
        onMoreClick = onMoreClick,
        onValueChange = onValueChange,
        isLoading = isLoading
    )
}
