/*
 * Renders a small product card: an optional mixing header stacked above a shared base card, whose
 * price and add-to-cart slots are filled here. When a discount is given, it drives both the header
 * and the price display's domain type. The cart control's limit state is worked out from the
 * quantity and maximum. A device preview shows an in-cart card without a discount.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.scan.domain.model.DiscountDomain

/**
 * A maxQuantity of 0 means no limit, and the quantity callback is passed unchanged to the cart
 * control.
 */
@Composable
fun ProductCardSComponent(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    name: String,
    imageUri: Uri,
    price: String,
    strikethroughPrice: String? = null,
    unitPrice: String? = null,
    origin: String,
    packaging: String,
    domain: DiscountDomain?,
    quantity: Int = 0,
    maxQuantity: Int = 0,
    isInCart: Boolean = false,
    isUnavailable: Boolean = false,
    isPriceVisible: Boolean = true,
    isAddToCartVisible: Boolean = true,
    onClick: () -> Unit = {},
    onDetailsClick: () -> Unit = {},
    onQuantityClicked: (Int) -> Unit,
    onLongClick: () -> Unit = {},
    isLoading: Boolean
) {
    // The Column puts the header above the card, and the header appears only when domain is
    // non-null; the caller's modifier goes to the base card, not to the Column.
    Column {
        // Mixing header
        domain?.let { MixingHeader(domain = it, name = name) }

        // PRODUCT CARD
        ProductCardSBaseComponent(
            modifier = modifier,
            color = color,
            name = name,
            imageUri = imageUri,
            packaging = packaging,
            origin = origin,
            isUnavailable = isUnavailable,
            onClick = onClick,
            onDetailsClick = onDetailsClick,
            componentPrice = {
                PriceComponent(
                    price = price,
                    strikethroughPrice = strikethroughPrice,
                    unitPrice = unitPrice,
                    domainType = domain?.type,
                    isPriceVisible = isPriceVisible
                )
            },
            componentAddToCart = {
                if (isAddToCartVisible) {
                    // The limit counts only when maxQuantity is non-zero: quantity 5 with max 5
                    // gives true, and quantity 3 with max 0 gives false. When isAddToCartVisible
                    // is false the slot renders nothing, as does the bottom slot.
                    AddToCartComponent(
                        isInCart = isInCart,
                        maxQuantityReached = maxQuantity != 0 && quantity >= maxQuantity,
                        quantity = quantity,
                        maxQuantity = maxQuantity,
                        onAddToCartClicked = onQuantityClicked
                    )
                }
            },
            componentBottom = {}
        )
    }
}

@DevicePreviews
@Composable
private fun ProductCardSComponentPreview() {
    RowPreview {
        // Quantity 3 against max 5 leaves the limit unreached; a null domain shows no header and a
        // null domain type.
        ProductCardSComponent(
            name = "Abricoteo moelleux de vergers et abricots oranges 200g",
            imageUri = Uri.parse("https://images.example/product.jpg"),
            price = "4,99″",
            unitPrice = "(19,95/kg)",
            origin = "Efficacité énergétique (A+++)",
            packaging = "Emballage : carton réutilisable 100% recyclable",
            domain = null,
            isInCart = true,
            quantity = 3,
            maxQuantity = 5,
            onQuantityClicked = {},
            isLoading = false
        )
    }
}
