/*
 * Renders the full-width add-to-cart button with false as its second positional argument, palette
 * colors for background and content, and a no-op click handler.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.ColorPalette

internal object AddToCartComponentLambda15 {

    @Composable
    operator fun invoke() {
        // The price arrives as a ready-formatted string, so its comma decimal and euro sign are
        // not computed here.
        AddToCartComponent(
            Modifier.fillMaxWidth(),
            false,
            backgroundColor = ColorPalette.color44,
            contentColor = ColorPalette.color46,
            price = "145,45€",
            onClick = AddToCartComponentLambda15_1
        )
    }
}
