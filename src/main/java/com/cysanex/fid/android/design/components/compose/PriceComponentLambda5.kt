/*
 * Places the centered promo price and the centered loyalty price side by side, as a parameterless
 * composable lambda with fixed sample values.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class PriceComponentLambda5 {
    companion object {
        val INSTANCE: @Composable () -> Unit = {
            Row(
                Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no spacer and the default Start arrangement, the two entries sit directly
                // next to each other.
                pricePromoCenterLarge(
                    price = "12,64€",
                    priceLowerPromo = "15,00€",
                    showSymbole = true
                )
                priceLoyaltyCenterLarge(price = "12,64€", showSymbole = true)
            }
        }
    }
}
