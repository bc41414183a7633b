/*
 * Renders the per-kilogram price line in a Column, with the same 16dp start and 4dp bottom inset
 * as the add-to-cart button.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.newPricePerUnit

// PRICE PER KG with padding
internal object RenderPricePerKg {

    @Composable
    fun ColumnScope.renderPricePerKg() {
        // The price is passed as one preformatted string, so nothing here computes or formats the
        // amount or unit.
        newPricePerUnit(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 4.dp),
            pricePerKg = "14.89 € / Kg"
        )
    }
}
