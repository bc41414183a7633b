/*
 * Draws one basket row as a Compose Row: an optional thumbnail, a name and price column that takes
 * the remaining width, and, when displayQuantity is set, a minus/quantity/plus stepper. The card
 * keeps no quantity state of its own. Each tap reports the target quantity through
 * onQuantityChanged, and the shown number changes only when the caller recomposes with an updated
 * product. Both step buttons use the same step, derived from incrementQuantity, and each checks
 * its own bound.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.basket3.BasketProductConsolidated
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.ImageLoadingWrapperComponent
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.skydoves.landscapist.ImageOptions

/**
 * The basket's product card as the basket rows call it: picture (where the product has one), name and total
 * price (tapping them opens the product), and the quantity with its -/+ steps of incrementQuantity within the
 * selling bounds.
 * The card's steps are disabled while its product is loading.
 */
@Composable
fun basketProductCardSComponent(
    modifier: Modifier = Modifier,
    product: BasketProductConsolidated,
    isAnimated: Boolean,
    isLoading: Boolean,
    displayDiscountBadge: Boolean,
    displayPrime: Boolean,
    displayDiscountAmountText: Boolean,
    displayQuantity: Boolean,
    onProductClicked: (() -> Unit)?,
    onQuantityChanged: (quantity: Int) -> Unit,
    onSellingRateClicked: () -> Unit,
) {
    Row(modifier = modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The thumbnail is the path of the first Small picture. If there is no Small entry, the
        // list is empty or the path is null, neither the image nor its spacer is drawn.
        product.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path?.let { picture ->
            ImageLoadingWrapperComponent(Modifier.size(50.dp), picture, ImageOptions(), placeholderResId = R.drawable.ds_ic_placeholder)
            // The spacer sits inside the let, so the gap exists only next to a picture.
            Spacer(Modifier.size(16.dp))
        }
        // With weight(1f) the column takes the width left after the picture and the stepper. A
        // null onProductClicked disables the clickable, so the text does not react to taps.
        Column(Modifier.weight(1f).clickable(enabled = onProductClicked != null) { onProductClicked?.invoke() }) {
            Text(product.productPlp.name)
            Text(product.offerTotalAmount.formatEuroOrDash())
        }
        if (displayQuantity) {
            // The step is at least 1, so an incrementQuantity of 0 still moves by one. For
            // example, with incrementQuantity 0 and quantity 3, minus sends 2 and plus sends 4.
            val step = product.incrementQuantity.coerceAtLeast(1)
            // Minus is enabled only when the result stays at or above zero, so zero itself can be
            // requested. With quantity 2 and step 3, the result is -1 and the button is disabled;
            // with quantity 3 and step 3, it sends 0.
            TextButton(
                onClick = { onQuantityChanged(product.quantity - step) },
                enabled = !isLoading && product.quantity - step >= 0,
            ) { Text("-") }
            // This shows the product's quantity as passed in, not a local value.
            Text(product.quantity.toString())
            // Plus is enabled only when a whole step fits under maxSellingQuantity, and the step
            // is never cut down. With quantity 4, step 2 and max 5, the result 6 exceeds 5 and the
            // button is disabled.
            TextButton(
                onClick = { onQuantityChanged(product.quantity + step) },
                enabled = !isLoading && product.quantity + step <= product.maxSellingQuantity,
            ) { Text("+") }
        }
    }
}
