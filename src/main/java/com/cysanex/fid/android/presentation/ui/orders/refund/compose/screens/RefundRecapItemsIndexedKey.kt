/*
 * Shows one product in the refund recap as a product details card, putting a placeholder drawable
 * in place of the image when the product has none.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel

@Composable
fun RefundRecapProductCard(
    product: OrderProductCardModel,
    modifier: Modifier = Modifier
) {
    // The picture is typed Any? because it holds either a Painter (when productImage is null or
    // empty) or the image value itself.
    val imageUrl: Any? = if (product.productImage.isNullOrEmpty()) {
        painterResource(R.drawable.ic_product_placeholder)
    } else {
        product.productImage
    }

    ProductDetailsCardComponent(
        label = product.label,
        picture = imageUrl,
        quantity = product.quantity,
        modifier = modifier
    )
}
