/*
 * Hands one BasketItemMapper to nested composables through a static composition local, built from
 * the current Context; reads must occur inside ProvideCheckoutBasketsListFormatter's content.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

val LocalCheckoutBasketsListFormatter = staticCompositionLocalOf<BasketItemMapper> {
    // Reading without an enclosing provider fails at runtime rather than yielding a default.
    error("CheckoutBasketsListFormatter not provided")
}

@Composable
fun ProvideCheckoutBasketsListFormatter(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // With no keys, remember keeps this mapper across recompositions even if the context changes.
    val basketsListFormatter: BasketItemMapper = remember {
        BasketItemMapper(context)
    }
    CompositionLocalProvider(LocalCheckoutBasketsListFormatter provides basketsListFormatter) {
        content()
    }
}
