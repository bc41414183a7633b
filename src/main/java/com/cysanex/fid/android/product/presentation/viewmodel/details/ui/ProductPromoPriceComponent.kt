/*
 * Builds the price block of a product details screen from an optional list of discounts, prices
 * and basket state. A single promotion is chosen from the list and shared by the description line
 * and by PriceComponent, while every discount in the list is still rendered on its own. The basket
 * control is drawn in the same Box as the price column and only when adding is allowed. Three
 * previews cover a list of discounts with no basket, no discounts with a basket, and neither.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Bath
import com.cysanex.fid.android.domain.models.offer.Consumer
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.product.presentation.models.OfferAvailability

/**
 * Takes all of its state as parameters and holds none itself, so quantity, loading state and the
 * basket callback must come from the caller. onBasketClicked is handed to basketAlComponent
 * unchanged.
 */
@Composable
fun PricePromoAndBasketComponent(
    modifier: Modifier = Modifier,
    discountList: List<Discount>?,
    availability: OfferAvailability,
    prices: Prices?,
    taxeMessage: String,
    canAddToBasket: Boolean,
    quantity: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    onBasketClicked: (count: Int, add: Boolean) -> Unit,
    isVariableWeight: Boolean
) {
    // Prefer a non-RD promotion, fall back to an RD one
    val promo = discountList?.firstOrNull { it.promoType != PromoType.RD }
        ?: discountList?.firstOrNull { it.promoType == PromoType.RD }

    // A Box rather than a Row, so the basket control is laid over the column instead of taking its
    // own width.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list skips this block. An empty list still emits an empty Column, because let
            // runs on any non-null list.
            discountList?.let {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each discount gets its own promoComponent in list order, not only the one
                    // chosen as promo. For example, two RD discounts render two promo rows.
                    for (i in discountList.indices) {
                        promoComponent(
                            discount = discountList[i],
                            availability = availability,
                            modifier = Modifier.padding(vertical = 4.dp)
                        )
                    }
                }
            }
            // Text returns Unit, which is non-null, so the elvis branch runs only when there is no
            // promo or it has no forcedDescriptionValue. The 8.dp Spacer then keeps a gap above
            // the price.
            promo?.forcedDescriptionValue?.let {
                Text(
                    modifier = Modifier.padding(vertical = 8.dp),
                    text = it,
                    color = colorResource(id = AppR.color.ds_grey_10),
                    fontSize = 10.sp,
                    fontFamily = CarrefourTypography.fontFamily
                )
            } ?: Spacer(modifier = Modifier.height(8.dp))
            // Gets the same promo picked above. For example, [RD, other] passes the "other"
            // discount, [RD, RD] passes the first RD one, and null or an empty list passes null.
            PriceComponent(
                prices = prices,
                promo = promo,
                priceMention = taxeMessage,
                availability = availability,
                isVariableWeight = isVariableWeight,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        // When this is false the basket control is left out entirely, and quantity, maxQuantity
        // and isBasketLoading are ignored.
        if (canAddToBasket) {
            // CenterEnd centres the control vertically on the column's height, because the Box
            // takes the size of its largest child.
            basketAlComponent(
                modifier = Modifier.align(Alignment.CenterEnd),
                isBasketLoading = isBasketLoading,
                quantity = quantity,
                maxQuantity = maxQuantity,
                onBasketClicked = onBasketClicked
            )
        }
    }
}

/**
 * Both discounts are RD, so promo falls back to the first one. canAddToBasket is false, so no
 * basket control appears.
 */
@Preview(showBackground = true)
@Composable
fun PricePromoAndBasketComponentPreview() {
    oneAppThemeM3 {
        PricePromoAndBasketComponent(
            modifier = Modifier,
            discountList = listOf(
                Discount(
                    promoType = PromoType.RD,
                    text = "promo"
                ), Discount(
                    promoType = PromoType.RD,
                    text = "promo"
                )
            ),
            availability = OfferAvailability(quantity = "*", isAvailable = true),
            prices = Prices(
                baths = listOf(Bath(bathType = "UNIT", price = "2€00")),
                consumer = Consumer(
                    price = 1.00,
                    forcedPriceValue = "1€25",
                    taxes = 0.2,
                    isTriggerVisible = false
                )
            ),
            canAddToBasket = false,
            quantity = 0,
            maxQuantity = 25,
            isBasketLoading = false,
            onBasketClicked = { nbItem, add ->
            },
            isVariableWeight = false,
            taxeMessage = ""
        )
    }
}

/**
 * discountList is null, so there are no promo rows and only the 8.dp Spacer appears above the
 * price. The basket control is shown with quantity 2.
 */
@Preview(showBackground = true)
@Composable
fun PricePromoAndBasketComponentNoPromoPreview() {
    oneAppThemeM3 {
        PricePromoAndBasketComponent(
            modifier = Modifier,
            discountList = null,
            availability = OfferAvailability(quantity = "*", isAvailable = true),
            prices = Prices(
                baths = listOf(Bath(bathType = "UNIT", price = "2€00")),
                consumer = Consumer(
                    price = 1.00,
                    forcedPriceValue = "1€25",
                    taxes = 0.2,
                    isTriggerVisible = false
                )
            ),
            canAddToBasket = true,
            quantity = 2,
            maxQuantity = 25,
            isBasketLoading = false,
            onBasketClicked = { nbItem, add ->
            },
            isVariableWeight = false,
            taxeMessage = ""
        )
    }
}

/**
 * Same data as the previous preview but with canAddToBasket false, so only the spacer and the
 * price are drawn.
 */
@Preview(showBackground = true)
@Composable
fun PricePromoAndBasketComponentNoPromoNoBasketPreview() {
    oneAppThemeM3 {
        PricePromoAndBasketComponent(
            modifier = Modifier,
            discountList = null,
            availability = OfferAvailability(quantity = "*", isAvailable = true),
            prices = Prices(
                baths = listOf(Bath(bathType = "UNIT", price = "2€00")),
                consumer = Consumer(
                    price = 1.00,
                    forcedPriceValue = "1€25",
                    taxes = 0.2,
                    isTriggerVisible = false
                )
            ),
            canAddToBasket = false,
            quantity = 2,
            maxQuantity = 25,
            isBasketLoading = false,
            onBasketClicked = { nbItem, add ->
            },
            isVariableWeight = false,
            taxeMessage = ""
        )
    }
}
