/*
 * Market-and-family label sample whose family name is the literal "LabelMarketAndFamily", with
 * inverseColor enabled.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable

internal val marketAndFamilyLabel: @Composable () -> Unit = {
    labelMarketAndFamily(
        familyName = "LabelMarketAndFamily",
        inverseColor = true
    )
}
