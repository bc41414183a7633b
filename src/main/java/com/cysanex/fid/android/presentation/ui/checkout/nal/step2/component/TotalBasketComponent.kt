/*
 * Renders the basket totals block of a checkout step as a vertical stack of label and amount rows.
 * The item subtotal, preparation fees and final total rows always show. The bundle discount,
 * coupon and promotion code rows show only when their values call for them. Every row goes through
 * SpacedItemsRow, so label and value sit at opposite edges. Discount amounts are drawn inside a
 * PromoPrice badge.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import kotlin.math.abs

/**
 * The caller supplies nbItems separately, and it is used only for the plural article label. The
 * displayed total comes straight from basketAmount and is never recomputed from the rows shown
 * above it.
 */
@Composable
internal fun TotalBasketComponent(
    basketAmount: BasketAmounts,
    promoCode: BasketPromotionCode?,
    nbItems: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.color23)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The item subtotal row has no condition, so it appears even when the amount is zero.
        SpacedItemsRow(modifier = Modifier.padding(vertical = 8.dp)) {
            Text(
                text = stringResource(R.string.text_fees_basket),
                color = ColorPalette.color14,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = basketAmount.itemTotalAmountValue.formatEuroOrDash(),
                color = ColorPalette.color14,
                style = MaterialTheme.typography.body1
            )
        }
        // The test is an exact floating-point comparison with 0.0. Any nonzero value, positive or
        // negative, shows the row. abs makes the sign irrelevant, so -4.9 and 4.9 both render as
        // "- " followed by the formatted 4.9.
        if (basketAmount.bundleDiscountTotalAmountValue != 0.0) {
            SpacedItemsRow(modifier = Modifier.padding(vertical = 8.dp)) {
                Text(
                    text = stringResource(R.string.eligible_promotions),
                    color = ColorPalette.color14,
                    style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography)
                )
                PromoPrice(
                    color = ColorPalette.color8,
                    textColor = ColorPalette.color9,
                    text = "-".plus(" ")
                        .plus(abs(basketAmount.bundleDiscountTotalAmountValue).formatEuroOrDash())
                )
            }
        }
        // The coupon row follows the same rule as the bundle row. With the preview's 1.0, it shows
        // "- " followed by the formatted 1.0.
        if (basketAmount.totalCouponAmount != 0.0) {
            SpacedItemsRow(modifier = Modifier.padding(vertical = 8.dp)) {
                Text(
                    text = stringResource(R.string.coupon_discount),
                    color = ColorPalette.color14,
                    style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography)
                )
                PromoPrice(
                    color = ColorPalette.color8,
                    textColor = ColorPalette.color9,
                    text = "-".plus(" ")
                        .plus(abs(basketAmount.totalCouponAmount).formatEuroOrDash())
                )
            }
        }
        // The row needs a non-null promo code whose discount type is anything other than RD. The
        // preview passes RD, so it hides this row.
        if (promoCode != null && promoCode.discountTypeValue != OfferDiscountType.RD) {
            SpacedItemsRow(modifier = Modifier.padding(vertical = 8.dp)) {
                Text(
                    text = stringResource(R.string.promotion_code),
                    color = ColorPalette.color14,
                    style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography)
                )
                // Unlike the two rows above, the amount here goes through without abs, so its sign
                // is whatever amountValue holds.
                PromoPrice(
                    color = ColorPalette.color8,
                    textColor = ColorPalette.color9,
                    text = "-".plus(" ").plus(promoCode.amountValue.formatEuroOrDash())
                )
            }
        }
        SpacedItemsRow(modifier = Modifier.padding(vertical = 8.dp)) {
            Text(
                text = stringResource(R.string.fees_amount),
                color = ColorPalette.color14,
                style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography)
            )
            // Only a strictly positive fee is formatted as money. Zero or a negative value shows
            // the free string instead.
            Text(
                text = if (basketAmount.feesPreparationAmountValue > 0.0) {
                    basketAmount.feesPreparationAmountValue.formatEuroOrDash()
                } else {
                    stringResource(R.string.free)
                },
                color = ColorPalette.color14,
                style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography)
            )
        }
        // A 1dp full-width divider made from a Spacer with a background. It separates the
        // breakdown rows from the total row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.color19)
        )

        SpacedItemsRow(
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            // Despite the variable's name, it holds the Resources object taken from the current
            // context.
            val context = LocalContext.current.resources
            // nbItems is passed twice. The first selects the plural form for the locale, and the
            // second fills the format argument. For 12 items, the form chosen for 12 is used with
            // 12 inserted.
            val articleString =
                context.getQuantityString(R.plurals.articles_plurals_count, nbItems, nbItems)
            Text(
                text = articleString,
                color = ColorPalette.color14,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = basketAmount.totalMonetaryAmountIncludingTaxes.formatEuroOrDash(),
                color = ColorPalette.color14,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

// Rounded badge showing a discount amount.
@Composable
private fun PromoPrice(
    modifier: Modifier = Modifier,
    color: Color,
    textColor: Color,
    text: String
) {
    // Clipping comes before the background so the colored fill takes the rounded shape. The float
    // radius is in pixels, not dp. Padding is applied after the background, so the 4dp sits inside
    // the colored area around the text.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50f))
            .background(color)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = textColor,
            style = CarrefourTypography.badgeStyle(CarrefourTypography.typography)
        )
    }
}

// Full-width row whose items are pushed to both ends.
@Composable
private fun SpacedItemsRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // SpaceBetween pushes the first and last children to the two ends. A single child would sit at
    // the start.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * The preview passes a negative bundle discount and a nonzero coupon, so both rows show. Fees of
 * 1.0 are formatted as money rather than showing the free string. The RD promo code keeps the
 * promotion code row hidden. deliveryAmountValue is set on the model but is not read anywhere in
 * this component.
 */
@Preview
@Composable
private fun TotalBasketComponentPreview() {
    oneAppTheme {
        TotalBasketComponent(
            nbItems = 12,
            basketAmount = BasketAmounts(
                itemTotalAmountValue = 10.0,
                deliveryAmountValue = 1.2,
                bundleDiscountTotalAmountValue = -4.9,
                totalCouponAmount = 1.0,
                feesPreparationAmountValue = 1.0,
                totalMonetaryAmountIncludingTaxes = 5.6
            ),
            promoCode = BasketPromotionCode(
                code = "ATR",
                amountValue = 6.0,
                from = null,
                to = null,
                startDate = null,
                endDate = null,
                usedCoupon = null,
                promotionDescription = null,
                typeValue = null,
                discountTypeValue = OfferDiscountType.RD
            )
        )
    }
}
