/*
 * Composable value that centres one non-highlighted BadgedBoxComponent in a fixed 56 dp square,
 * showing the label "3" with a notification icon and sending taps to BadgedBoxLambda2Click.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.config.R

/**
 * A top-level val holds one lambda instance that every caller shares.
 */
val BadgedBoxLambda2: @Composable () -> Unit = {
    Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
        BadgedBoxComponent(
            isHighlighted = false, label = "3", iconId = R.drawable.ds_ic_notification_alt, contentDescription = "", onClick = BadgedBoxLambda2Click
        )
    }
}
