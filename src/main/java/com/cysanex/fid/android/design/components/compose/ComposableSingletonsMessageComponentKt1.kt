/*
 * A row-scoped composable showing one fixed text label, reused by the message component lambdas.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val messageComponentLambda1: @Composable RowScope.() -> Unit = {
    Text("Aller aux promotions")
}
