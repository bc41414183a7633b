/*
 * Draws a small product card for a scanned product by turning ScanProduct fields into display
 * strings and passing them as slot lambdas to ProductCardSBaseComponent. Discount labels fill the
 * top slot, name and packaging fill the title slot, and the two formatted prices fill the price
 * slot together with a promo type read from the discount list. The image slot shows a grayscale
 * placeholder when there is no picture URL. Otherwise it shows the picture, with a cart overlay
 * when the cart quantity is positive and a packaging chip along its bottom.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent
import com.cysanex.fid.android.design.components.compose.lozenge.LozengeComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatAsEuros
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeUiModel
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct

/**
 * Default value used for the mixingDelay parameter when the caller gives none.
 */
private const val MIXING_DELAY = 7000L

@DevicePreviews
@Composable
private fun ProductCardSComponentPreview() {
    RowPreview {
    }
}

/**
 * The isEnabled flag is forwarded to the promo labels, brand name, price and product image alike,
 * so one flag greys out or enables the whole card. The cartQuantity value only decides whether the
 * cart overlay is drawn.
 */
@Composable
fun ProductCardSDallaBexComponent(
    modifier: Modifier = Modifier,
    product: ScanProduct,
    isEnabled: Boolean = true,
    cartQuantity: Int = 0,
    showAddToCart: Boolean = true,
    isLoading: Boolean = false,
    isDisabled: Boolean = false,
    isOutOfStock: Boolean = false,
    isFavorite: Boolean = false,
    showQuantity: Boolean = true,
    mixingDelay: Long = MIXING_DELAY,
    onQuantityChange: ((Int) -> Unit) = {},
    onAddToCartClick: () -> Unit = {},
    onPromoClick: (PromoType) -> Unit = {},
    onCardClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {}
) {
    // The list may be null, which is why the top slot checks it with a safe call before building
    // any labels.
    val discountLsit = product.discountList
    val name = product.name
    // A null URL becomes an empty string, so the single isEmpty check in the image slot picks the
    // placeholder for both a null and an empty URL.
    val imageUrl = product.pictureUrl ?: ""
    // The current price and the permanent price are both formatted here and passed to
    // PriceSComponent as displayPrice and permanentPrice.
    val displayPrice = product.displayPrice.formatAsEuros()
    val pricePromo = product.permanentPrice.formatAsEuros()
    // The promo type derived from the discount list is what PriceSComponent receives as its type.
    val pricePromoLight = discountLsit.getPricePromoForScanProduct()
    // Null packaging becomes an empty description here. The bottom chip instead checks the raw
    // nullable field and is skipped entirely when it is null.
    val description = product.packaging ?: ""

    ProductCardSBaseComponent(
        modifier = modifier
            .background(color = DsColor.white)
            .padding(bottom = 8.dp),
        topContent = {
            if (discountLsit?.isNotEmpty() == true) {
                // The promo labels use their own modifier
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // One label is emitted per discount, in list order. A null label falls back to
                    // an empty string and a null type falls back to UNKNOWN, so every entry still
                    // renders.
                    discountLsit.forEach { discount ->
                        val label = discount.discountLabel ?: ""
                        val type = discount.discountType ?: PromoType.UNKNOWN
                        PromoLabelSComponent(label = label, type = type, isEnabled = isEnabled, isCompact = false)
                    }
                }
            }
        },
        titleContent = {
            BrandNameComponent(
                modifier =  Modifier.padding(start = 0.dp, end = 8.dp, top = 8.dp),
                isEnabled,
                name,
                description,
                "",
                ""
            )
        },
        priceContent = {
            PriceSComponent(
                displayPrice = displayPrice,
                permanentPrice = pricePromo,
                type = pricePromoLight,
                isEnabled = isEnabled,
                isCompact = false
            )
        },
        imageContent = {
            if (imageUrl.isEmpty()) {
                // Placeholder shown in grayscale when the product has no picture
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_missing_image),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }),
                    modifier = Modifier.size(140.dp).clip(RoundedCornerShape(4.dp))
                )
            } else {
                // Reached only when the URL is non-empty.
                ProductImageWithContent(
                    imageUrl = imageUrl,
                    contentDescription = null,
                    overlayContent = {
                        if (cartQuantity > 0) {
                            // The overlay fills the image area through matchParentSize. For
                            // example, a cartQuantity of 1 shows it, while 0 or any negative value
                            // hides it.
                            AddToCartOverlayComponent(
                                modifier =  Modifier.matchParentSize(),
                                color = DsColor.primary
                            )
                        }
                    },
                    bottomContent = {
                        FlowRow(
                            modifier = Modifier.height(120.dp),
                            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.End),
                            verticalArrangement = Arrangement.Bottom
                        ) {
                            // An empty but non-null packaging string still produces a chip,
                            // because only null is filtered out here.
                            product.packaging?.let { packaging ->
                                LozengeComponent(
                                    model = LozengeUiModel.Chip(
                                        packagingFacts = packaging
                                    )
                                )
                            }
                        }
                    },
                    isEnabled = isEnabled
                )
            }
        }
    )
}
