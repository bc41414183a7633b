/*
 * Defines a RowScope composable lambda, usable only inside a Row-based scope, that shows the
 * localized R.string.pdp_validation_button text in ColorPalette.color62 with underlineBodyMedium.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.underlineBodyMedium
import app.design.config.R

/**
 * fillMaxWidth together with TextAlign.Center centers the label across the whole row width.
 */
internal val RepairabilityButtonLabel: @Composable RowScope.() -> Unit =
    {
        Text(
            stringResource(R.string.pdp_validation_button),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.color62,
            textAlign = TextAlign.Center,
            style = underlineBodyMedium,
        )
    }
