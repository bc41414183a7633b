/*
 * Wraps the two-prices default-type price preview in a Material Surface, which paints the theme's
 * surface colour behind it.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun TwoPricesVariantDefaultTypeSurfacePreview() {
    Surface {
        TwoPricesVariantDefaultTypePreview()
    }
}
