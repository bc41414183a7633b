/*
 * Holds two composable lambdas as single shared instances: one draws the Allergobox link label in
 * the palette's link color, the other renders AllergoboxComponent with no arguments.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette

internal object AllegroboxComponentSingletons {
    /**
     * The RowScope receiver lets this label be passed wherever row-scoped content is expected.
     */
    val lambda1: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(R.string.allergobox_link), color = ColorPalette.linkColor) }
    val lambda2: @Composable (() -> Unit) = { AllergoboxComponent() }
}
