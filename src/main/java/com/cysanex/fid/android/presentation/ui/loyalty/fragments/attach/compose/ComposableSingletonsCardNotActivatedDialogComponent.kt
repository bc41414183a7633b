/*
 * Holds two fixed composable lambdas that render CardNotActivatedDialogComponent, one with false
 * and one with true as its first argument, each with an empty trailing callback.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCardNotActivatedDialogComponent {
    internal val lambda2023861045: @Composable () -> Unit = @Composable {
        CardNotActivatedDialogComponent(false) {
        }
    }

    internal val lambda47829308: @Composable () -> Unit = @Composable {
        CardNotActivatedDialogComponent(true) {
        }
    }
}
