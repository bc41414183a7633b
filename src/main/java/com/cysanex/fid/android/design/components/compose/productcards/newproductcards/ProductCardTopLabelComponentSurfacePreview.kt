/*
 * Previews the top-label content inside a Material 3 Surface, which supplies the theme's
 * background and content colors.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ProductCardTopLabelComponentSurfacePreview() {
    Surface {
        ProductCardTopLabelComponentPreviewContent()
    }

}
