package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.DsColor

/**
 * The refund products are being read: a spinner in the middle of the screen.
 */
@Composable
fun RefundOrderLoadingComponent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = DsColor.primary)
    }
}
