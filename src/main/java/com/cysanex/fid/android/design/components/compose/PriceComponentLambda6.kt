/*
 * Shows five price composables in one row as a parameterless composable lambda, all given the same
 * sample price string. The first two entries and the basket entry also receive the same cagnotte
 * text, while the last two take only the price. A 16.dp spacer separates each pair, and
 * SpaceBetween shares out any width left over.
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

internal class PriceComponentLambda6 {
    companion object {
        val INSTANCE: @Composable () -> Unit = {
            Row(
                Modifier,
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                priceMixtureLargeWithDetail(
                    price = "12,64€",
                    cagnotte = "2,00€ cagnotés",
                    showSymbole = true
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                priceMixtureSmallWithDetail(
                    price = "12,64€",
                    cagnotte = "2,00€ cagnotés",
                    showSymbole = true
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                // Unlike its neighbours, this entry takes showCagnotte instead of showSymbole.
                // Here it is set to false even though the cagnotte text is still passed.
                basketPriceWithUnderneathRI(
                    price = "12,64€",
                    cagnotte = "2,00€ cagnotés",
                    showCagnotte = false
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                // The NoDetail variants take no cagnotte argument.
                priceMixtureLargeNoDetail(price = "12,64€", showSymbole = true)
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                priceMixtureSmallNoDetail(price = "12,64€", showSymbole = true)
            }
        }
    }
}
