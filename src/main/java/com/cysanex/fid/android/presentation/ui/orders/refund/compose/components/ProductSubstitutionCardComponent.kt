/*
 * Stacks two refund product cards, the original item above its replacement, inside one rounded
 * grey container with a thin border. The caller supplies both OrderProductCardModel values, and
 * RefundProductCardComponent renders each one in declaration order.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.RefundProductCardComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun ProductSubstitutionCard(
    modifier: Modifier = Modifier,
    originalProduct: OrderProductCardModel,
    replacementProduct: OrderProductCardModel,
) {
    // The caller's modifier is applied first. Background and border then share the same 12.dp
    // rounded shape, so the fill and outline meet at the corners, and the border comes last and is
    // drawn over the fill.
    Column(
        modifier = modifier
            .background(
                DsColor.grey80,
                RoundedCornerShape(12.dp)
            )
            .fillMaxWidth()
            .border(
                1.dp, DsColor.grey60, RoundedCornerShape(
                    12.dp
                )
            ),
    ) {
        // Column places the cards top to bottom with no divider, so the original always appears
        // above the replacement.
        RefundProductCardComponent(model = originalProduct)
        RefundProductCardComponent(model = replacementProduct)
    }
}

@Preview
@Composable
private fun ProductSubstitutionPreview() {
    OneAppThemeM3 {
        // Wrapped in OneAppThemeM3 so the preview cards render with the app's Material 3 theme.
        ProductSubstitutionCard(
            originalProduct = OrderProductCardModel(
                "Eminum",
                "Jus d'orange pressé 100% pur jus - Bouteille 1 L.",
            ),
            replacementProduct = OrderProductCardModel(
                "Tropicana",
                "Jus d'orange sans pulpe 100% pur jus, sans sucres ajoutés – Carton de 1 L",
            )
        )

    }
}
