/*
 * Shows the shared empty-basket component in its Disconnected variant, with a plain Modifier and
 * an action callback that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CheckoutEmptyBasketDisconnectedContent {
    @Composable
    operator fun invoke() {
        CheckoutEmptyBasketComponent(
            modifier = Modifier,
            variant = EmptyBasketVariant.Disconnected,
            onAction = {},
        )
    }
}
