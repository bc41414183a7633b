/*
 * Holds reusable composable lambdas: one renders DigitalItemComponent with its default arguments,
 * and the other renders that same lambda inside oneAppTheme.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.orders.online.view.DigitalItemComponent

object ComposableSingletons {
    object OrdersOnlineDetailsViewHolderKt {
        val digitalItemPreview: @Composable () -> Unit =
            {
                DigitalItemComponent()
            }

        /**
         * This reuses digitalItemPreview, so any change to that lambda also shows up in the themed
         * version.
         */
        val themePreview: @Composable () -> Unit =
            {
                oneAppTheme(
                    content = digitalItemPreview
                )
            }
    }
}
