/*
 * Keeps two fixed composable lambdas that draw the add-all button, enabled and disabled, each with
 * 16dp padding and a click handler that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the enabled flag differs between the two lambdas, and tapping either button has no effect.
 */
object ComposableSingletonsAccountListOrderAddAllButtonKt {
    // Add-all button in its enabled state
    val lambda1: @Composable () -> Unit = {
        AccountListOrderAddAllButton(
            modifier = Modifier.padding(16.dp),
            enabled = true,
            onClick = {}
        )
    }

    // Add-all button in its disabled state
    val lambda2: @Composable () -> Unit = {
        AccountListOrderAddAllButton(
            modifier = Modifier.padding(16.dp),
            enabled = false,
            onClick = {}
        )
    }
}
