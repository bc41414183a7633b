/*
 * Contract that applies a promotion code to one sub-basket, chosen by its id, and yields the
 * updated Basket.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket

interface ApplyPromotionCode: SuspendUnaryFunction<ApplyPromotionCode.Param, Basket> {
        data class Param(
            val subBasketId: String,
            val promotionCode: String
        )
}
