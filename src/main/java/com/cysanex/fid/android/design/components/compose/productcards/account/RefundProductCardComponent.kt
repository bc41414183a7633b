/*
 * Renders a selectable product card for choosing items to refund from an order.
 * RefundProductCardComponent picks the model to display (a nested model when there is one), then
 * sets the background, border and click behaviour. It stacks the private OrderProductNotActive and
 * OrderProductActive layouts, and both fill the slots of OrderProductCardBaseComponent.
 * OrderProductImage is shared by both layouts: it greys the picture out for unavailable products
 * and falls back to a local drawable in previews or when loading fails.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.productcards.s.PromoLabelSComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatAsEuros
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.button_s
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Fills the base card slots for the product the card is about. The background turns grey80 for
 * non-refundable products, and the image is desaturated only for NOT_DELIVERED cards.
 */
@Composable
private fun OrderProductActive(
    model: OrderProductCardModel,
) {

    OrderProductCardBaseComponent(
        modifier = Modifier.background(if (model.isProductRefundable) DsColor.white else DsColor.grey80),
        orderProductLabelComponent = {
            OrderBrandNameComponent(
                modifier = Modifier.weight(1.25f),
                title = model.productTitle,
                subtitle = model.productSubTitle,
                caption = model.productDescription
            )
        },
        orderProductImageComponent = {
            OrderProductImage(
                modifier = Modifier.weight(.75f),
                image = model.productImageUrl ?: "",
                isAvailable = model.cardType != OrderProductCardType.NOT_DELIVERED
            )
        },
        orderQuantityPriceComponent = {
            Box(
                contentAlignment = Alignment.Center
            ) {
                OrderQuantityPrice(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 2.dp),
                    quantity = model.quantity,
                    price = formatAsEuros(model.totalPrice),
                    originalPrice = formatAsEuros(model.originalPrice),
                    type = model.cardType,
                    isHighlighted = !model.promoLabel.isNullOrEmpty() && !model.promoLabel.isNullOrEmpty()
                )
            }
        },
        orderProductCardBottomComponent = {
            if (model.cardType == OrderProductCardType.SUBSTITUTION_HIGHER_PRICE || model.cardType == OrderProductCardType.SUBSTITUTION_LOWER_PRICE) {
                // The substitution banner appears only for SUBSTITUTION_HIGHER_PRICE and
                // SUBSTITUTION_LOWER_PRICE cards; for every other type this slot stays empty.
                OrderDeliveryTopComponent()
            }
        },
        accompanyingComponent = {
            OrderDeliveryBottomComponent(
                modifier = Modifier.padding(top = 4.dp),
                totalQuantity = model.deliveredQuantity,
                quantityRes = model.quantity,
                invoicePrice = formatAsEuros(model.invoicePrice),
                priceDifference = formatAsEuros(model.priceDifference),
                orderProductCardType = model.cardType,
            )
        },
        accompanyDiscountComponent = {
            model.promoLabel?.let { promoLabel ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This row is reached only when promoLabel is non-null, so an empty label
                    // string still produces it.
                    PromoLabelSComponent(
                        label = promoLabel,
                        promoType = PromoType.PROMO,
                        smallText = true
                    )
                    // The weighted spacer pushes the discount amount to the end edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // A null or zero promoAmount hides the amount text while the promo label stays
                    // visible.
                    if (model.promoAmount != 0.0 && model.promoAmount != null) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(button_s.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                                    // The amount uses the plain string form of the value rather
                                    // than formatAsEuros, so 1.5 shows as a bold 1.5€ followed by
                                    // the normal-weight discount label.
                                    append("${model.promoAmount}")
                                    append("€")
                                }
                                append(" ")
                                withStyle(body_s.toSpanStyle()) {
                                    append(stringResource(id = R.string.order_discount_amount_label))
                                }
                            },
                            color = DsColor.redMonza
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws a product picture at the given size, 56 dp by default, with 4 dp rounded corners.
 */
@Composable
fun OrderProductImage(
    modifier: Modifier = Modifier,
    size: Dp = 56.dp,
    image: String,
    isAvailable: Boolean = true,
) {
    // Unavailable products get a color matrix with saturation 0, which renders the picture in
    // grayscale; available products are drawn without a filter.
    val colorFilter = when (isAvailable) {
        true -> null
        false -> ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    }
    // Glide cannot load in the layout preview, so a local drawable is shown instead
    if (LocalInspectionMode.current) {
        Image(
            painter = painterResource(id = R.drawable.ds_ic_my_products),
            contentDescription = null,
            modifier = modifier
                .size(size)
                .clip(shape = RoundedCornerShape(4.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            colorFilter = colorFilter
        )
    } else {
        // The loaded image gets the same filter through ImageOptions, and the local product
        // drawable is shown if loading fails.
        GlideImage(
            imageModel = { image },
            modifier = modifier
                .size(size)
                .clip(shape = RoundedCornerShape(4.dp)),
            imageOptions = ImageOptions(
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter
            ),
            previewPlaceholder = painterResource(id = R.drawable.ds_ic_placeholder),
            failure = {
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_my_products),
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * Shows the outer card of a replaced product. Its image is always greyed, and only the label,
 * image and quantity/price slots are filled, so no delivery or discount rows appear.
 */
@Composable
private fun OrderProductNotActive(
    model: OrderProductCardModel,
) {

    OrderProductCardBaseComponent(
        modifier = Modifier.background(DsColor.white),
        orderProductLabelComponent = {
            OrderBrandNameComponent(
                modifier = Modifier.weight(1.25f),
                title = model.productTitle,
                subtitle = model.productSubTitle,
                caption = model.productDescription
            )
        },
        orderProductImageComponent = {
            OrderProductImage(
                modifier = Modifier.weight(.75f),
                image = model.productImageUrl ?: "",
                isAvailable = false
            )
        },
        orderQuantityPriceComponent = {
            Box(
                contentAlignment = Alignment.Center
            ) {
                OrderQuantityPrice(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 2.dp),
                    quantity = model.quantity,
                    price = formatAsEuros(model.totalPrice),
                    originalPrice = formatAsEuros(model.originalPrice),
                    type = model.cardType,
                    isHighlighted = !model.promoLabel.isNullOrEmpty()
                )
            }
        },
    )
}


/**
 * Entry point for one refund line. It chooses which model to display, styles the card according to
 * selection and refundability, and enables clicks only when a refund is possible.
 */
@Composable
fun RefundProductCardComponent(
    modifier: Modifier = Modifier,
    orderProductCardModel: OrderProductCardModel,
    onClick: (() -> Unit)? = null
) {
    // When the card wraps a nested model, that nested model drives the active layout; otherwise
    // the card displays itself.
    val model = orderProductCardModel.orderProductCardModel ?: orderProductCardModel
    // gtin is read only from the nested model, so a card without a nested model never gets the
    // inactive header.
    val gtin = orderProductCardModel.orderProductCardModel?.gtin

    // For example, a nested model with a non-blank gtin gives grey80 even when the product is
    // refundable. With no nested model, the card is grey80 only when it is not refundable.
    val backgroundColor = when {
        !gtin.isNullOrBlank() -> DsColor.grey80
        !model.isProductRefundable -> DsColor.grey80
        else -> DsColor.white
    }

    val borderColor =
        if (orderProductCardModel.isSelected) DsColor.primary
        else DsColor.borderMainPrimary

    // clip comes before border and background so both follow the 8 dp rounded outline. A selected
    // card gets a 2 dp primary border; an unselected card gets 1 dp.
    val baseModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .border(
            width = if (orderProductCardModel.isSelected) 2.dp else 1.dp,
            color = borderColor,
            shape = RoundedCornerShape(8.dp)
        )
        .background(backgroundColor)

    // Clicks are attached only for refundable products with at least one delivered unit. A null
    // onClick still makes the card clickable, but the tap does nothing.
    val clickModifier = if (!model.isProductRefundable || model.deliveredQuantity <= 0) Modifier
    else Modifier.clickable { onClick?.invoke() }

    // Padding comes after the click modifier, so the 8 dp margin inside the border is part of the
    // tappable area.
    Column(modifier = baseModifier.then(clickModifier).padding(8.dp)) {
        // With a non-blank nested gtin, the outer model is shown inactive above the nested model's
        // active layout, so the two calls here receive different models.
        if (!gtin.isNullOrBlank()) {
            OrderProductNotActive(model = orderProductCardModel)
        }
        OrderProductActive(model = model)
    }
}


/**
 * Preview with an empty theme body, so nothing is drawn inside the theme.
 */
@Preview(showBackground = true)
@Composable
private fun RefundProductCardComponentNonRefundablePreview() {
    OneAppThemeM3 {
    }
}


/**
 * Rendered once for each card type supplied by OrderProductCardTypeProvider. Each copy sets a
 * promo label, so the discount row is shown and isHighlighted is true.
 */
@Preview(showBackground = true)
@Composable
private fun RefundProductCardComponentPreview(
    @PreviewParameter(OrderProductCardTypeProvider::class) type: OrderProductCardType
) {
    OneAppThemeM3 {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            RefundProductCardComponent(
                modifier = Modifier.background(DsColor.white),
                orderProductCardModel = order
                    .copy(
                        cardType = type,
                        promoLabel = "Promo"
                    ),
                onClick = {}
            )
        }
    }
}
