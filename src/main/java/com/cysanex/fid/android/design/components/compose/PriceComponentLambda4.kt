/*
 * Builds one horizontal row of four promo price composables from fixed sample strings and keeps it
 * as a reusable composable lambda in a companion object. The entries alternate the Large and Small
 * variants, first with showSymbole true and then false. Price, priceLowerPromo and textColor stay
 * the same, so only the variant and that flag differ.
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

internal class PriceComponentLambda4 {
    companion object {
        /**
         * Created once with the companion and called like any composable; it takes no parameters,
         * so every call renders the same content.
         */
        val INSTANCE: @Composable () -> Unit = {
            Row(
                Modifier,
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                pricePromoLarge(
                    price = "12,64€",
                    priceLowerPromo = "15,00€",
                    textColor = true,
                    showSymbole = true
                )
                // SpaceBetween only adds gaps when the row has spare width; these fixed 16.dp
                // spacers keep a gap between entries even when it does not.
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                pricePromoSmall(
                    price = "12,64€",
                    priceLowerPromo = "15,00€",
                    textColor = true,
                    showSymbole = true
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                pricePromoLarge(
                    price = "12,64€",
                    priceLowerPromo = "15,00€",
                    textColor = true,
                    showSymbole = false
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                pricePromoSmall(
                    price = "12,64€",
                    priceLowerPromo = "15,00€",
                    textColor = true,
                    showSymbole = false
                )
            }
        }
    }
}
