/*
 * Builds the body of the top-label preview: one label with long text and four short labels, each
 * tinted with a color parsed from a hex string. It has no @Preview of its own and is shown through
 * the Surface preview.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun ProductCardTopLabelComponentPreviewContent() {
    // parseColor accepts #AARRGGBB, as here, or #RRGGBB, which it treats as fully opaque, as in
    // the next three.
    val highToughFullering = Color.parseColor("#FFD30D1F")
    val greenAppFullering = Color.parseColor("#2C815E")
    val neutralNoirFullering = Color.parseColor("#121212")
    val neutralGris3Fullering = Color.parseColor("#696969")

    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // This label passes no color and uses long text.
        ProductCardTopLabelComponent(
            label ="Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor "
        )

        ProductCardTopLabelComponent(
            label ="Top Label", color = highToughFullering)

        ProductCardTopLabelComponent(
            label ="Top Label", color = greenAppFullering)

        ProductCardTopLabelComponent(
            label ="Top Label", color = neutralNoirFullering)

        ProductCardTopLabelComponent(
            label ="Top Label", color = neutralGris3Fullering)
    }

}
