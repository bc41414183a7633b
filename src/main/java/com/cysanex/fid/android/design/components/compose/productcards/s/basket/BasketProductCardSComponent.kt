/*
 * Builds the small (S) basket product cards in Compose. Both public overloads of
 * BasketProductCardSComponent hand the layout to BasketProductCardSBaseComponent and fill its
 * three slots: price with BasketPriceComponent, quantity with BasketAddToCartComponent and label
 * with BasketLabelComponent. The first overload derives every shown value from a consolidated
 * basket product, while the second takes values the caller has already computed. Two further
 * composables show an unavailable product with a greyscale image: one has a replacement button,
 * and the other is a static summary used in substitution screens.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.basket3.BasketProductConsolidated
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.ImageLoadingWrapperComponent
import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAddToCartComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.s.toOfferAvailability
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatEuro
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatSubPrice
import com.cysanex.fid.android.design.components.compose.productcards.xs.pickOffer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.skydoves.landscapist.ImageOptions

// =============================================================================================
//                                       PUBLIC API
// =============================================================================================

/**
 * Carte produit S du panier construite à partir d'un produit consolidé.
 *
 * @param modifier Modifier Compose.
 * @param product Produit consolidé du panier.
 * @param shouldDisplayPricePerUnit Affiche le prix unitaire si true.
 * @param isLoading État de chargement du prix et du widget quantité.
 * @param isSponsored Indique un produit sponsorisé.
 * @param displayLabel Affiche le bloc label si true.
 * @param displayDiscountAmountText Affiche le texte d'économie si true.
 * @param enabled État d'activation du produit.
 * @param onClick Callback global.
 * @param onQuantityClick Callback quantité modifiée.
 * @param onMixingClick Callback icône mixing.
 */

@Composable
fun BasketProductCardSComponent(
    modifier: Modifier = Modifier,
    product: BasketProductConsolidated,
    shouldDisplayPricePerUnit: Boolean = false,
    isLoading: Boolean = false,
    isSponsored: Boolean = false,
    displayLabel: Boolean = true,
    displayDiscountAmountText: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    onQuantityClick: (Int) -> Unit,
    onMixingClick: () -> Unit,
) {

    // The offer may be null, and that null carries through discount and promoType. In that case no
    // discount text, sub-price discount or promo styling input is produced from the offer.
    val offer = product.productPlp.pickOffer()

    val discount = offer?.toOfferAvailability()
    val promoType = discount?.promoType
    // The Elvis default makes the mixing flag false whenever the offer, its availability or the
    // flag itself is missing.
    val isMixed = (discount?.isMixedFlag ?: false)

    // Missing amounts fall back to 0.0, and the discount branches below treat 0.0 as nothing to
    // show.
    val finalPrice = product.offerTotalAmount ?: 0.0
    val savingPrice = product.priceDiscountAmount ?: 0.0

    // The discount text is only built when requested. An RD promo shows the saving amount and an
    // RI promo shows the total offer amount. For example, RD with priceDiscountAmount 1.5 fills
    // basket_price_discount_rd with the formatted 1.5, but RD with a null saving becomes 0.0 and
    // yields no text. Any other promo type, including null, yields null.
    val priceDiscountText = if (!displayDiscountAmountText) {
        null
    } else {
        when {
            promoType == PromoType.RD && savingPrice != 0.0 -> {
                // LocalContext.current is read here because this branch runs inside the composable
                // body. getString substitutes the formatted euro amount into the string resource.
                LocalContext.current.getString(R.string.basket_price_discount_rd, savingPrice.formatEuro())
            }
            promoType == PromoType.RI && finalPrice != 0.0 -> {
                LocalContext.current.getString(R.string.basket_ri_price_discount, finalPrice.formatEuro())
            }
            else -> null
        }
    }
    // The unit price is shown as the subtitle only when the flag is set. Otherwise, and also when
    // the offer or its prices are missing, the subtitle is an empty string.
    val unitPriceText = if(shouldDisplayPricePerUnit) product.productPlp.pickOffer()?.prices?.unitPrice ?: "" else ""

    // The image is the path of the first small picture, or an empty string when that size has no
    // pictures. The origin falls back to an empty string when there is no offer.
    BasketProductCardSBaseComponent(
        modifier = modifier,
        name = product.productPlp.name,
        imageUrl = product.productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path ?: "",
        packaging = product.productPlp.packaging,
        origin = offer?.origin ?: "",
        subtitle = unitPriceText,
        isSponsored = isSponsored,
        onClick = onClick,
        content = {
            val priceText = product.price.formatEuro()
            val subPriceText = formatSubPrice(discount?.discountedPrice, product.quantity)
            BasketPriceComponent(
                price = priceText,
                subPrice = if (!subPriceText.isBlank()) subPriceText else null,
                discountAmountText = priceDiscountText,
                promoType = promoType,
                enabled = enabled,
                isLoading = isLoading,
            )
        },
        quantityContent = {
            BasketAddToCartComponent(
                isLoading = isLoading,
                quantity = product.quantity,
                maxQuantity = product.maxSellingQuantity,
                incrementQuantity = product.incrementQuantity,
                onQuantityClick = { onQuantityClick(it) },
            )
        },
        labelContent = {
            if (displayLabel) {
                // When displayLabel is false, the label slot is still passed but composes nothing.
                // A missing label text is sent as an empty string.
                BasketLabelComponent(
                    label = discount?.labelText ?: "",
                    promoType = promoType,
                    isMixed = isMixed,
                    onMixingClick = onMixingClick
                )
            }
        }
    )
}

/**
 * In this overload the caller supplies the already-computed values. loyaltyDetail is used as the
 * discount text, and the nullable subPrice goes straight to formatEuro with no blank check. The
 * price component gets no loading flag, since isButtonLoading only drives the quantity button. The
 * label slot always composes, no subtitle is passed, and the quantity limits default to 0.
 */
@Composable
fun BasketProductCardSComponent(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String,
    price: Double,
    subPrice: Double? = null,
    loyaltyDetail: String? = null,
    origin: String,
    packaging: String,
    promoType: PromoType?,
    quantity: Int = 0,
    maxQuantity: Int = 0,
    incrementQuantity: Int = 0,
    label: String? = null,
    isMixed: Boolean = false,
    isButtonLoading: Boolean = false,
    isSponsored: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    onQuantityClick: (Int) -> Unit,
    onMixingClick: () -> Unit,
) {
    BasketProductCardSBaseComponent(
        modifier = modifier,
        name = name,
        imageUrl = imageUrl,
        packaging = packaging,
        origin = origin,
        isSponsored = isSponsored,
        onClick = onClick,
        content = {
            BasketPriceComponent(
                price = price.formatEuro(),
                subPrice = subPrice.formatEuro(),
                discountAmountText = loyaltyDetail,
                promoType = promoType,
                enabled = enabled
            )
        },
        quantityContent = {
            BasketAddToCartComponent(
                isLoading = isButtonLoading,
                quantity = quantity,
                maxQuantity = maxQuantity,
                incrementQuantity = incrementQuantity,
                onQuantityClick = { onQuantityClick(it) }
            )
        },
        labelContent = {
            BasketLabelComponent(
                label = label ?: "",
                promoType = promoType,
                isMixed = isMixed,
                onMixingClick = onMixingClick
            )
        }
    )
}

/**
 * The preview passes only the required parameters, so quantity, limits and label keep their
 * defaults.
 */
@DevicePreviews
@Composable
private fun BasketProductCardSComponentPreview() {
    RowPreview {
        BasketProductCardSComponent(
            name = "Produit",
            imageUrl = "",
            price = 2.99,
            origin = "France",
            packaging = "1 kg",
            promoType = null,
            onQuantityClick = { },
            onMixingClick = { }
        )
    }
}

// =============================================================================================
//                               BASKET SUBSTITUTION COMPONENTS
// =============================================================================================

@Composable
fun BasketProductCardSUnavailableProductComponent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    name: String,
    onReplacementClick: () -> Unit
) {
    // The row holds, in order, the image, the name and the replacement icon, with 16dp spacers
    // between them and 16dp padding around them.
    Row(
        modifier = modifier
            .padding(16.dp)
    ) {
        // A saturation of 0 turns the colour matrix into a greyscale filter. The crop fills the
        // 50dp rounded square.
        ImageLoadingWrapperComponent(
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(4.dp)),
            imageUrl = imageUrl,
            // Image désaturée (niveaux de gris) pour un produit indisponible
            imageOptions = ImageOptions(
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }),
            ),
            placeholder = R.drawable.ds_ic_placeholder,
        )

        Spacer(modifier = Modifier.size(16.dp))
        // weight(1f) makes the name take all the width the image and icon leave, which pushes the
        // icon to the row's end. Long names are cut at two lines with an ellipsis.
        Text(
            text = name,
            color = ColorPalette.color25,
            style = Typography.bodyMediumBold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .weight(1f)
                .height(IntrinsicSize.Min)
        )
        Spacer(modifier = Modifier.size(16.dp))

        // Modifier order matters here. clickable comes before border and padding, so the whole
        // 40dp box, border included, responds to taps. The 8dp padding sits inside the border and
        // leaves 24dp for the drawable. The tint uses the same colour as the border.
        Image(
            painter = painterResource(R.drawable.ds_ic_straight_arrows_replace),
            contentDescription = stringResource(R.string.substitute_button_description),
            modifier = Modifier
                .size(40.dp)
                .clickable { onReplacementClick() }
                .border(
                    BorderStroke(1.dp, ColorPalette.color44),
                    RoundedCornerShape(4.dp)
                )
                .padding(8.dp),
            colorFilter = ColorFilter.tint(ColorPalette.color44),
        )
    }
}

@DevicePreviews
@Composable
private fun BasketProductCardSUnavailableProductComponentPreview() {
    // The preview is wrapped in the Material 3 app theme so that typography and colours resolve.
    oneAppThemeM3 {
        BasketProductCardSUnavailableProductComponent(
            imageUrl = "",
            name = "Produit",
            onReplacementClick = { }
        )
    }
}

/**
 * This static variant has no click callback. It adds a background colour and stacks its texts in a
 * column instead of showing an action icon.
 */
@Composable
fun BasketProductCardSUnavailableProductForSubstitutionComponent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    name: String,
    packaging: String,
    pricePerUnit: String,
) {
    Row(
        modifier = modifier
            .background(color = ColorPalette.color31)
            .padding(16.dp)
    ) {
        ImageLoadingWrapperComponent(
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(4.dp)),
            imageUrl = imageUrl,
            // Image désaturée (niveaux de gris) pour un produit indisponible
            imageOptions = ImageOptions(
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }),
            ),
            placeholder = R.drawable.ds_ic_placeholder,
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The column takes the width left after the image and centres its texts vertically.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = name,
                color = ColorPalette.color25,
                style = Typography.bodyMediumBold,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .height(IntrinsicSize.Min)
            )
            // Packaging and unit price each appear only when non-empty, together with their 4dp
            // spacer, so an empty value leaves no gap.
            if (packaging.isNotEmpty()) {
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = packaging,
                    color = ColorPalette.color25,
                    fontFamily = CarrefourTypography.fontFamily,
                    lineHeight = 16.sp,
                    style = Typography.bodySmall
                )
            }
            // The unit price uses the bold body style, while the packaging line above uses the
            // small body style, both with a 16sp line height.
            if (pricePerUnit.isNotEmpty()) {
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = pricePerUnit,
                    color = ColorPalette.color25,
                    fontFamily = CarrefourTypography.fontFamily,
                    lineHeight = 16.sp,
                    style = Typography.bodyMediumBold
                )
            }
        }
    }
}

/**
 * The preview fills every field so that both optional lines are visible.
 */
@DevicePreviews
@Composable
private fun BasketProductCardSUnavailableProductForSubstitutionComponentPreview() {
    oneAppThemeM3 {
        BasketProductCardSUnavailableProductForSubstitutionComponent(
            imageUrl = "",
            name = "Produit",
            packaging = "1 kg",
            pricePerUnit = "2,99 €/kg"
        )
    }
}
