/*
 * Holds a composable lambda that puts the empty-basket cash desk view at the top start of a
 * full-width box, with an empty lambda as its second argument.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val emptyBasketPreviewContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        CashDeskScannedEmptyBasketView(modifier = Modifier, {})
    }
}
