/*
 * Shows a bordered card announcing that some products are unavailable, built from the list of
 * product names it receives. The list size picks the plural form of the title and body text, and
 * each name becomes a single-line outlined chip in a row that wraps. The preview renders the card
 * inside the app theme with sample names.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.shared.R

@Composable
fun ShopperAgentUnavailableCard(
    unavailableProducts: List<String>,
    modifier: Modifier = Modifier
) {
    // One count drives both plural lookups, so title and body always agree. An empty list still
    // draws the card, using the zero-quantity plural and showing no chips.
    val count = unavailableProducts.size
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = DsColor.blueBackgroundExtraLight
        ),
        border = BorderStroke(
            width = 1.dp,
            color = DsColor.functionalInformation
        )
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The count is passed twice: once to choose the plural form, and once as the format
            // argument substituted into the title. With six names, the title gets the form for six
            // and shows the number 6.
            Text(
                text = pluralStringResource(
                    R.plurals.shopper_agent_unavailable_card_title,
                    count,
                    count
                ),
                style = bodyMBold
            )
            // Here the count only chooses the plural form, and no value is substituted into the
            // body text.
            Text(
                text = pluralStringResource(
                    R.plurals.shopper_agent_unavailable_card_body,
                    count
                ),
                style = bodyM
            )
            // Chips flow left to right and move to a new row when the width runs out, with 8dp
            // gaps both across and between rows.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The modifiers apply in order, so the 4dp padding sits inside the border. Long
                // names are cut to one line with an ellipsis.
                unavailableProducts.forEach { productName ->
                    Text(
                        text = productName,
                        color = DsColor.functionalInformation,
                        modifier = Modifier
                            .background(DsColor.blueExtraLight)
                            .border(
                                width = 1.dp,
                                color = DsColor.functionalInformation,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = body_s.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}

/**
 * Six names of different lengths show the chips wrapping across rows.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentUnavailableCardPreview() {
    OneAppThemeM3 {
        ShopperAgentUnavailableCard(
            unavailableProducts = listOf(
                "Lait Mère de Famille",
                "Camembert",
                "Babybel",
                "Pain Spécial",
                "Pâte feuilletée",
                "Huile d'olive"
            )
        )
    }
}
