/*
 * Builds a loading list: a full-width column with a color23 background and caller-supplied
 * padding, a 16 dp top gap, then five loading product cards, each followed by a 2 dp divider.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.newproductcards.NewProductCardSLoadingComponent
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
fun ProductCardSLoadingComponentPaddingContent(paddingValues: PaddingValues) {
    // Background comes before padding in the modifier chain, so the padded area is filled with
    // color23 too.
    Column(
        modifier = Modifier
            .background(ColorPalette.color23)
            .fillMaxWidth()
            .padding(paddingValues)
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        repeat(5) {
            NewProductCardSLoadingComponent()
            // A divider follows every card, including the fifth, so the column ends with a divider
            // rather than a card.
            Divider(thickness = 2.dp, color = ColorPalette.color31)
        }
    }
}
