/*
 * Builds the step-1 checkout state by passing its four inputs straight to NonFoodCheckout1State,
 * with coupons moved ahead of the basket list.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.type.ResultState
import kotlin.Unit

fun combineNonFoodCheckout1State(
    basketList: BasketAndOffersState,
    coupons: ResultState<Unit>,
    localFavoriteGtinSet: Set<Gtin>,
    isB2C: Boolean
) = NonFoodCheckout1State(
    coupons,
    basketList,
    localFavoriteGtinSet,
    isB2C
)
