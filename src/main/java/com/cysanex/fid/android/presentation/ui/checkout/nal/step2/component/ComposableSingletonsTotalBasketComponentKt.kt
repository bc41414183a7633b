/*
 * Holds one composable lambda that renders TotalBasketComponent with fixed sample amounts, a
 * sample promotion code and the integer 17.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType

object ComposableSingletonsTotalBasketComponentKt {

    val lambda1: @Composable () -> Unit = {
        TotalBasketComponent(
            amount = BasketAmounts(
                0, 2.0, 6.0, 4.0, 8.0, 10.0, 12.0, 0.0, 13.0, 15.0, 17.0, 19.0, 24.01, 20.0, 22.0, null
            ),
            basketPromotionCode = BasketPromotionCode(5.0, "NOEL10", OfferDiscountType.RI),
            17
        )
    }
}
