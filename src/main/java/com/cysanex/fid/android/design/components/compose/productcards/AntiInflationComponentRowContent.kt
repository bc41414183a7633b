/*
 * Places an AntiInflationComponent, given an empty lambda and 16 dp padding, as content that can
 * only be called inside a Row.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.antiInflationComponentRowContent() {
    // The lambda does nothing.
    AntiInflationComponent({}, Modifier.padding(16.dp))
}
