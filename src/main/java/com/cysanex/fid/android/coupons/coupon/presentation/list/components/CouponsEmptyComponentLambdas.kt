/*
 * Holds two composable lambdas for the empty-coupons component. The first uses its default
 * arguments and the second sets isFavorite to true.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

object CouponsEmptyComponentLambdas {

    val emptyLambda1 : @Composable () -> Unit = {
        CouponsEmptyComponent()
    }

    val emptyLambda2 : @Composable () -> Unit = {
        CouponsEmptyComponent(isFavorite = true)
    }
}
