/*
 * Holds reusable composable lambdas for the first checkout step of an additional order. These are
 * an empty body and three previews that render the content, loading and error states with
 * placeholder inputs. Each preview builds its own remembered state when it is composed, so the
 * previews share nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.cysanex.fid.android.domain.models.basket.Basket

/**
 * Shared composable lambdas used by the first checkout step of an additional order and its previews.
 */
object ComposableSingletonsCheckoutStep1AdditionalOrderStatefulKt {

    /**
     * Renders nothing, for any slot that needs a composable but should show no content.
     */
    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Gives the content composable an empty Basket, an empty map and list, and no-op callbacks, so
     * it renders with no data. Both alcohol checkbox states start false and are kept across
     * recomposition and saved-state restoration through rememberSaveable.
     */
    val contentPreview: @Composable () -> Unit = {
        val state = rememberLazyListState()
        val isAlcoholCheckboxCheckedState = rememberSaveable { mutableStateOf(false) }
        val alcoholCheckboxShowErrorState = rememberSaveable { mutableStateOf(false) }
        val context = LocalContext.current
        CheckoutStep1AdditionalOrderContent(
            PaddingValues(),
            state,
            isAlcoholCheckboxCheckedState,
            alcoholCheckboxShowErrorState,
            Basket(),
            true,
            emptyMap(),
            emptyList(),
            {},
            {},
            { _, _, _, _, _, _ -> },
            {},
            { _, _ -> }
        )
    }

    val loadingPreview: @Composable () -> Unit = {
        CheckoutStep1AdditionalOrderLoading()
    }

    /**
     * Shows the error layout with a plain Throwable carrying a fixed message and a no-op callback.
     */
    val errorPreview: @Composable () -> Unit = {
        CheckoutStep1AdditionalOrderError(Throwable("error message"), {})
    }
}
