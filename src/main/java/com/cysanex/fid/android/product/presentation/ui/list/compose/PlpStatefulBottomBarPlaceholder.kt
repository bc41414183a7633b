/*
 * Supplies a full-width text placeholder that the stateful list preview passes as its bottomBar
 * slot.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Internal rather than private, so PlpStatefulPreviewContent in another file of this module can
 * use it; it takes no parameters.
 */
internal val PlpStatefulBottomBarPlaceholder: @Composable () -> Unit = {
    Text("Display here a custom bottomBar", modifier = Modifier.fillMaxWidth().background(Color.k()))
}
