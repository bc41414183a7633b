/*
 * Supplies one CheckoutBasketsListFormatter to a Compose subtree through a composition local, so
 * reading the local outside ProvideCheckoutBasketsListFormatter throws.
 */
@file:JvmName("CheckoutBasketsListFormatterKt")

package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

val LocalCheckoutBasketsListFormatter: ProvidableCompositionLocal<CheckoutBasketsListFormatter> =
    staticCompositionLocalOf { error("CheckoutBasketsListFormatter not provided") }

@Composable
fun ProvideCheckoutBasketsListFormatter(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // remember has no key, so the formatter is built once from the first context and kept across
    // recompositions.
    val factory = remember { CheckoutBasketsListFormatter(context) }
    CompositionLocalProvider(LocalCheckoutBasketsListFormatter provides factory) {
        content()
    }
}
