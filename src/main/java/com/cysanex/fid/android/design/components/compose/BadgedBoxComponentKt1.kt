/*
 * Renders one badged notification icon, with its badge visible and showing "1", for displaying the
 * component in a fixed state.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.config.R

// Badged notification icon showing "1", placed in a 56 dp box.
internal val BadgedBoxComponentKt1: @Composable () -> Unit = {
    Box(modifier = Modifier.w(56.dp), contentAlignment = Alignment.i()) {
        // The click handler is a shared empty callback, so tapping the icon does nothing.
        BadgedBoxComponent(isVisible = true, badgeContent = "1", iconRes = R.drawable.ds_ic_notification_alt, contentDescription = "", onClick = BadgedBoxComponentKt1_1_1)
    }
}
