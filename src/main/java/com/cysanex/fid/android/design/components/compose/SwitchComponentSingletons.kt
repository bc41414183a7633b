/*
 * Stores one composable lambda, created once with the object, that renders a checked
 * SwitchComponent with fixed text inside a full-width Column.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object SwitchComponentSingletons {
    val lambda1: @Composable () -> Unit =
        {
            Column(modifier = Modifier.fillMaxWidth()) {
                // checked is a constant true and onCheckedChanges does nothing, so toggling never
                // changes the shown state.
                SwitchComponent(
                    checked = true,
                    text = "switch text",
                    onCheckedChanges = {},
                )
            }
        }
}
