/*
 * Holds two fixed composable lambdas that each draw FrequentlyPurchaseComponent at full width with
 * a one-page pager state and do-nothing callbacks. They differ only in the products state they
 * pass, loading in one and empty in the other.
 */
package com.cysanex.fid.android.presentation.ui.home.fequentlyPurchase

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.presentation.viewmodels.home.ProductsState
import app.plp.model.PlpItemData

/**
 * Each lambda is built once, when the object is first used, so callers reuse the same instance.
 * rememberPagerState runs only when a lambda is called inside a composition.
 */
object ComposableSingletonsFrequentlyPurchaseComponentKt {
    // Single-page carousel in the loading state, with no-op callbacks
    val lambda1: @Composable () -> Unit = {
        FrequentlyPurchaseComponent(
            Modifier.fillMaxWidth(),
            rememberPagerState { 1 },
            ProductsState.ProductsLoading,
            { _: PlpItemData, _: Int -> },
            { _: PlpItemData, _: Int -> },
            {}
        )
    }

    // Single-page carousel in the empty state, with no-op callbacks
    val lambda2: @Composable () -> Unit = {
        FrequentlyPurchaseComponent(
            Modifier.fillMaxWidth(),
            rememberPagerState { 1 },
            ProductsState.ProductsEmpty,
            { _: PlpItemData, _: Int -> },
            { _: PlpItemData, _: Int -> },
            {}
        )
    }
}
