/*
 * Lays out five loyalty price composables in a row as a parameterless composable lambda with fixed
 * sample strings, separated by 16.dp spacers and spread with SpaceBetween. The two detail entries
 * and the basket entry get a cagnotte text, while the two NoDetail entries get only the price.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PriceComponentLambda7 {
    companion object {
        val INSTANCE: @Composable () -> Unit = {
            Row(
                Modifier,
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                priceLoyaltyLargeWithDetail(
                    price = "12,64€",
                    cagnotte = "2,00€ cagnotés",
                    showSymbole = true
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                // showSymbole varies across this row: it is true on the first entry, false here
                // and on the basket entry, then true on both NoDetail entries.
                priceLoyaltySmallWithDetail(
                    price = "12,64€",
                    cagnotte = "2,00€ cagnotés",
                    showSymbole = false
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                basketPriceLoyaltySmall(
                    price = "12,64€",
                    cagnotte = "2,00€ cagnotés",
                    showSymbole = false
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                // The price matches the other entries, so only the variant and the flag set this
                // one apart.
                priceLoyaltyLargeNoDetail(price = "12,64€", showSymbole = true)
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                priceLoyaltySmallNoDetail(price = "12,64€", showSymbole = true)
            }
        }
    }
}
