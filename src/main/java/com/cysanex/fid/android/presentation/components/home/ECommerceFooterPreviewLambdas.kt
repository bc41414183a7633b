/*
 * Two composable lambdas render ECommerceFooter with a one-item promo list and no-op callbacks,
 * differing only in the promo's expiry days.
 */
package com.cysanex.fid.android.presentation.components.home

import androidx.compose.runtime.Composable
import dallabex.CodePromoState

internal val ecommerceFooterLambda1: (@Composable () -> Unit) = {
    ECommerceFooter(
        codePromoState = CodePromoState.CodePromoInfo(
            listOf(previewCodePromo)
        ),
        onBalanceClicked = {},
        onReloadCodePromoState = {}
    )
}
/**
 * Same as the first lambda, except that copy sets bffExpiringInDays on previewCodePromo to 100.
 */
internal val ecommerceFooterLambda2: (@Composable () -> Unit) = {
    ECommerceFooter(
        codePromoState = CodePromoState.CodePromoInfo(
            listOf(
                previewCodePromo.copy(bffExpiringInDays = 100),
            )
        ),
        onBalanceClicked = {},
        onReloadCodePromoState = {}
    )
}
