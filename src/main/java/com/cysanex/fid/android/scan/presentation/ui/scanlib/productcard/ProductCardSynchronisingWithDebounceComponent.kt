package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.OneAppTheme

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A debounced version of [ProductCardSSynchronisingComponent].
 *
 * This component behaves like the synchronising version, but delays
 * quantity update propagation for a short period.
 *
 * When the quantity changes, [onQuantityChanged] is invoked only after a debounce
 * delay (500ms), and only if the latest quantity differs from [quantity].
 */
@Composable
fun ProductCardSynchronisingWithDebounceComponent(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    gtin: String,
    quantity: Int,
    onQuantityChanged: (quantity: Int) -> Unit,
    onClick: () -> Unit,
) {
    // Holds the pending delayed callback. Each quantity change cancels it and starts a new 500 ms
    // wait, so taps 2→3→4 in quick succession deliver only 4.
    var job by remember { mutableStateOf<Job?>(null) }
    // The delayed job reads this state when it runs, so it sends the latest value rather than the
    // one that started it.
    var newQuantity by remember { mutableIntStateOf(quantity) }
    ProductCardSSynchronisingComponent(
        modifier = modifier,
        backgroundColor = color,
        gtin = gtin,
        quantity = quantity,
        onClick = onClick,
        onQuantityClicked = { updatedQuantity: Int ->
            newQuantity = updatedQuantity
            job?.cancel() // Cancel the previous job
            job = CoroutineScope(Dispatchers.Main).launch {
                delay(500.milliseconds)
                // Going back to the starting value sends nothing. With quantity 2, changes 3 then
                // 2 produce no callback.
                if (quantity != newQuantity) {
                    onQuantityChanged(newQuantity)
                }
            }
        }
    )
}

@DevicePreviews
@Composable
private fun OfferListALPreview() {
    OneAppTheme {  }
}
