/*
 * Renders the large unavailable label variant with the text "Offre indisponible".
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable

internal val LabelTextLambda5: @Composable () -> Unit = {
    labelTextLargeUnavailable("Offre indisponible")
}
