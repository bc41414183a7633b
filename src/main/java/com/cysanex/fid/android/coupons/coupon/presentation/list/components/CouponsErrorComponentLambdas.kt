/*
 * Holds two composable lambdas for the coupons error component. Their order is the reverse of the
 * empty lambdas: the first sets isFavorite to true and the second uses defaults.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

object CouponsErrorComponentLambdas {

    val errorLambda1 : @Composable () -> Unit = {
        CouponsErrorComponent(isFavorite = true)
    }

    val errorLambda2 : @Composable () -> Unit = {
        CouponsErrorComponent()
    }
}
