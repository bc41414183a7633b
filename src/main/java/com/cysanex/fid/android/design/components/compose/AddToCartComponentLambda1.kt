/*
 * Draws the basket-unavailable label for a button's row content. It reads the string resource at
 * composition time and takes its color and typography from the shared theme helpers.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.helperStyle

// Button content shown when the product cannot be added to the basket.
internal object AddToCartComponentLambda1 {

    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // End padding of 10 dp leaves a gap after the label when the row places anything to its
        // right.
        Text(
            text = stringResource(R.string.basket_unavailable),
            modifier = Modifier.padding(end = 10.dp),
            color = ColorPalette.color25,
            style = helperStyle(MaterialTheme.typography)
        )
    }
}
