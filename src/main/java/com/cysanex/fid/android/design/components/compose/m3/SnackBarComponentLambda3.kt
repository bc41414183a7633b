/*
 * Supplies the "Without title" label for a preview button. It takes a RowScope so that
 * SnackBarContentLambda can call it from a Button's content block.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SnackBarComponentLambda3 {
    @Composable
    fun content(rowScope: RowScope) {
        Text(
            text = "Without title"
        )
    }
}
