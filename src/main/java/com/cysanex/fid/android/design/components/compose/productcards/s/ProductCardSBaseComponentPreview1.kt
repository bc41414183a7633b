/*
 * Lays out the held lozenges in one horizontal row, drawing a Lozenge for each entry in list
 * order.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.lozenge.Lozenge
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent

class ProductCardSBaseComponentPreview1(
    private val lozenges: List<LozengeContent>
) {
    @Composable
    fun LozengeRow() {
        // spacedBy puts 4 dp only between neighbours, not at the ends; an empty list yields an
        // empty row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            lozenges.forEach { lozenge ->
                Lozenge(
                    lozenge = lozenge
                )
            }
        }
    }
}
