/*
 * Supplies a full-width text placeholder that the stateful list preview passes as its topBar slot.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Takes a NestedScrollConnection to match the function type expected for the topBar slot of
 * plpScreenUnchecked. Internal visibility lets PlpStatefulPreviewContent, in another file, pass it
 * as that slot.
 */
internal val PlpStatefulTopBarPlaceholder: @Composable (NestedScrollConnection) -> Unit = {
    Text("Display here a custom topBar", modifier = Modifier.fillMaxWidth().background(Color.q()))
}
