/*
 * Emits only a single fixed Text reading "With title" inside any Row scope that calls it.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object SnackBarPaddingLambda {
    @Composable
    fun RowScope.renderPadding() {
        Text(text = "With title")
    }
}
