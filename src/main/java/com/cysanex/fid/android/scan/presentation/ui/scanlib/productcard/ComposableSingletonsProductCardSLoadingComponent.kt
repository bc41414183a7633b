/*
 * Wraps ProductCardSLoadingComponent in a single reusable composable lambda whose only argument is
 * the modifier returned by Modifier.h().
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsProductCardSLoadingComponent {
    val lambda1142041097: @Composable (() -> Unit) =
        @Composable {
            ProductCardSLoadingComponent(
                modifier = Modifier.h()
            )
        }
}
