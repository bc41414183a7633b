/*
 * Holds two fixed composable lambdas, each of which draws a CouponTabItem labelled with a string
 * resource.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

/**
 * Titres des onglets de [CouponsScreenStateful].
 */
object ComposableSingletons {
    /**
     * The string is looked up when this lambda is composed, not when the object is created.
     */
    val offlineTitleLambda: @Composable () -> Unit = {
        CouponTabItem(stringResource(R.string.coupons_tab_offline_title))
    }

    val onlineTitleLambda: @Composable () -> Unit = {
        CouponTabItem(stringResource(R.string.coupons_tab_online_title))
    }
}
