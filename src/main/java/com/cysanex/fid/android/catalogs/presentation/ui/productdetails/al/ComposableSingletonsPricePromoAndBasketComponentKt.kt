/*
 * Holds three composable lambdas that render PricePromoAndBasketComponent. All three share the
 * same prices, Available availability and maxQuantity of 10 but differ in discount and quantity.
 * lambda-1 passes a promo Discount with a long name, while lambda-2 and lambda-3 pass no discount
 * and differ only in quantity, 8 versus 0. The quantity callback ignores both of its arguments, so
 * none of these lambdas ever changes its displayed state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import amount.DiscountAmount
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.offer.PromoType
import org.joda.time.DateTime

object ComposableSingletonsPricePromoAndBasketComponentKt {

    /**
     * DateTime() is called twice while the Discount is built, so both date fields hold the current
     * time at the moment the lambda runs, not fixed dates.
     */
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -1939994821,
        false
    ) @Composable {
        // With quantity 9 against a maxQuantity of 10, one more unit is left before the limit.
        PricePromoAndBasketComponent(
            Modifier,
            discount = Discount(
                PromoType.PROMO,
                "really really really really long name",
                null,
                null,
                null,
                DiscountAmount(9712),
                null,
                null,
                null,
                null,
                DateTime(),
                DateTime(),
                false,
                false,
                listOf(),
                null
            ),
            OfferAvailability.Available,
            prices = Prices(0.1, 2.3, 4.5, "$", 6.7, 8.9),
            taxeMessage = "taxeMessage",
            isCompact = false,
            canAddToBasket = true,
            quantity = 9,
            maxQuantity = 10,
            isLoading = false,
            onQuantityChanged = { _, _ -> },
        )
    } as @Composable () -> Unit

    val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        474177859,
        false
    ) @Composable {
        // The second positional argument, null, fills the discount slot that lambda-1 passes by
        // name, so this variant has no discount.
        PricePromoAndBasketComponent(
            Modifier,
            null,
            OfferAvailability.Available,
            prices = Prices(0.1, 2.3, 4.5, "$", 6.7, 8.9),
            taxeMessage = "taxeMessage",
            isCompact = false,
            canAddToBasket = true,
            quantity = 8,
            maxQuantity = 10,
            isLoading = false,
            onQuantityChanged = { _, _ -> },
        )
    } as @Composable () -> Unit

    val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
        85162204,
        false
    ) @Composable {
        // With quantity 0 and canAddToBasket true, this variant covers a basket count of zero
        // while adding is still allowed.
        PricePromoAndBasketComponent(
            Modifier,
            null,
            OfferAvailability.Available,
            prices = Prices(0.1, 2.3, 4.5, "$", 6.7, 8.9),
            taxeMessage = "taxeMessage",
            isCompact = false,
            canAddToBasket = true,
            quantity = 0,
            maxQuantity = 10,
            isLoading = false,
            onQuantityChanged = { _, _ -> },
        )
    } as @Composable () -> Unit
}
