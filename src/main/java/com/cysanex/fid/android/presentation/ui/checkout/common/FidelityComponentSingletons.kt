package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Preview: both flags off (second one left at its default), progress at 1.0
val surfacePreview: @Composable () -> Unit = {
    val fidelityComponentPreview: @Composable () -> Unit = {

        FidelityComponent(Modifier.padding(16.dp), "102333430020339200", "12,34", false, progress = 1.0)
    }

    Surface(content = fidelityComponentPreview)
}

// Preview: second flag on, progress left at its default
val enabledSurfacePreview: @Composable () -> Unit = {
    val fidelityComponentEnabledPreview: @Composable () -> Unit = {

        FidelityComponent(Modifier.padding(16.dp), "102333430020339200", "12,34", false, true)
    }

    Surface(content = fidelityComponentEnabledPreview)
}

// Preview: both flags on, progress at 1.0
val checkedSurfacePreview: @Composable () -> Unit = {
    val fidelityComponentCheckedPreview: @Composable () -> Unit = {

        FidelityComponent(Modifier.padding(16.dp), "102333430020339200", "12,34", true, true, 1.0)
    }

    Surface(content = fidelityComponentCheckedPreview)
}

// Single-line label shown inside the component's button
val buttonText: @Composable RowScope.() -> Unit = {

    Text(
            stringResource(2132018832), maxLines = 1)
}
