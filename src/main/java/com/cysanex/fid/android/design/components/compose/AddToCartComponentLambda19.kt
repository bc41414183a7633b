/*
 * Renders the same colored, priced full-width button as AddToCartComponentLambda15 but passes no
 * onClick, so the default that AddToCartComponent declares for that parameter applies.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.ColorPalette

internal object AddToCartComponentLambda19 {

    @Composable
    operator fun invoke() {
        AddToCartComponent(
            Modifier.fillMaxWidth(),
            false,
            backgroundColor = ColorPalette.color44,
            contentColor = ColorPalette.color46,
            price = "145,45€"
        )
    }
}
