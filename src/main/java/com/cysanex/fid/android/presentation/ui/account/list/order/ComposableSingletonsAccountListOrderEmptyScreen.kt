/*
 * Holds composable lambdas that draw the empty order screen, once with a no-op click handler and
 * once with its default, each also wrapped in a Surface.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsAccountListOrderEmptyScreenKt {
    val lambda1: @Composable () -> Unit = {
        AccountListOrderEmptyScreen(onClick = {})
    }

    /**
     * Surface supplies the theme's background and content colours, so the wrapped screen draws
     * with its colours as it would in the app.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsAccountListOrderEmptyScreenKt.lambda1)
    }

    // Empty screen relying on its default click handler
    val lambda3: @Composable () -> Unit = {
        AccountListOrderEmptyScreen()
    }

    val lambda4: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsAccountListOrderEmptyScreenKt.lambda3)
    }
}
