/*
 * Renders one promo-code card in Compose from a CodePromo: an optional badge, the reward line, the
 * code, a copy button, the end date and the validity-slot text, stacked top to bottom. The reward
 * and slot text come from getCurrencySymbol and getSlotText in the codePromo package.
 * bffExpiringSoon switches both the card border and the end-date text to color60. TagComponent
 * draws the badge, and two previews build sample CodePromo values to show the card.
 */
package com.cysanex.fid.android.presentation.ui.codePromo.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.codepromo.Terms
import com.cysanex.fid.android.domain.models.codepromo.ValiditySlot
import com.cysanex.fid.android.presentation.ui.codePromo.getCurrencySymbol
import com.cysanex.fid.android.presentation.ui.codePromo.getSlotText

/**
 * Draws one promo-code card. A tap anywhere on the card calls onCodePromoClicked, and the copy
 * button calls onCopyButtonClicked. rewardType must exactly match a RewardType constant name,
 * or valueOf throws IllegalArgumentException. The reward amount is cut to a whole number with
 * toInt, so 4.5 shows as "4".
 */
@Composable
fun CodePromoComponent(
    modifier: Modifier = Modifier,
    codePromo: CodePromo,
    onCodePromoClicked: (CodePromo) -> Unit,
    onCopyButtonClicked: (CodePromo) -> Unit
) {

    // Modifier order matters here: clickable comes first, so the whole card reacts to taps, and
    // background and border also cover the full card. Padding comes last, so only the content is
    // inset by 16dp horizontally.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onCodePromoClicked(codePromo)
            }
            .background(Color.White, RoundedCornerShape(8.dp))
            .border(
                1.dp,
                if (codePromo.bffExpiringSoon) ColorPalette.color60 else ColorPalette.color23,
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Badge priority is newCustomer first, then terms.targetedCode. If neither is set, an 8dp
        // Spacer takes the badge's place, which is less than TagComponent's 20dp top padding, so
        // cards without a badge start higher.
        if (codePromo.newCustomer) {
            TagComponent(
                tag = stringResource(id = R.string.new_customer_campaign_msg)
            )
        } else if (codePromo.terms.targetedCode) {
            TagComponent(
                tag = stringResource(id = R.string.speciale_fid_msg)
            )
        } else {
            Spacer(modifier = Modifier.padding(top = 8.dp))
        }

        // Reward Amount with Currency Symbol
        Text(
            text = "${codePromo.rewardAmount.toInt()}${getCurrencySymbol(codePromo)} ${codePromo.libelle}",
            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 0.dp),
            color = RewardType.valueOf(codePromo.rewardType).color,
            textAlign = TextAlign.Center,
            style = AppTypography.displayStyleMedium(MaterialTheme.typography),
            fontSize = 16.sp
        )

        // Code
        Text(
            text = codePromo.code,
            modifier = Modifier.padding(top = 4.dp),
            fontWeight = FontWeight.Bold,
            style = AppTypography.displayStyleMedium(MaterialTheme.typography),
            fontSize = 16.sp
        )

        // copy button
        SmallButton(
            text = stringResource(id = R.string.copy_code),
            leftIcon = R.drawable.ic_copy_white_24dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 12.dp,
                ),
            onClick = {
                onCopyButtonClicked(codePromo)
            }
        )

        // Validity End Date
        Text(
            text = stringResource(
                id = R.string.sentence_au_date,
                codePromo.validityEndDate
            ),
            modifier = Modifier.padding(
                top = 12.dp,
            ),
            fontWeight = FontWeight.Bold,
            style = AppTypography.displayStyleSmall(MaterialTheme.typography),
            color = if (codePromo.bffExpiringSoon) ColorPalette.color60 else ColorPalette.color4
        )

        // Text Under Validity Slot (Days and Time)
        val text = getSlotText(codePromo.validitySlot)

        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.displayStyleSmall(MaterialTheme.typography),
            color = ColorPalette.color15
        )
    }
}

/**
 * Arguments are passed by position, so they must follow the CodePromo and Terms constructor order
 * exactly. Reordering those constructors would silently shift these values.
 */
@Composable
@Preview
private fun CodePromoPreview() {
    CodePromoComponent(
        codePromo = CodePromo(
            "2023-09-01",
            "2023-09-22",
            "RI",
            4.5,
            "FIX",
            "de remise immédiate dès 40€ d'achat avec le code",
            false,
            7,
            "LIVRAISONAVRIL",
            false,
            ValiditySlot(listOf("lundi", "mardi"), "2023-02-09", "2023-02-09", "09:00", "22:30"),
            Terms(0, 0, listOf(), listOf(), false, 6.7)
        ),
        onCodePromoClicked = { },
        onCopyButtonClicked = { }
    )
}

/**
 * This preview differs from the first in rewardType, the kind string and the end date. Its
 * ValiditySlot has an empty day list and an end time earlier than the start time, so it shows how
 * getSlotText handles those inputs.
 */
@Composable
@Preview
private fun CodePromoRDPreview() {
    CodePromoComponent(
        codePromo = CodePromo(
            "2023-09-01",
            "2023-11-11",
            "RD",
            4.5,
            "PERCENTAGE",
            "de remise immédiate dès 40€ d'achat avec le code",
            false,
            7,
            "LIVRAISONAVRIL",
            false,
            ValiditySlot(listOf(), "2023-02-09", "2023-02-09", "22:33", "20:01"),
            Terms(0, 0, listOf(), listOf(), false, 6.7)
        ),
        onCodePromoClicked = { },
        onCopyButtonClicked = { }
    )
}

/**
 * TagComponent takes no modifier, so its 20dp top spacing is fixed. Because the padding comes
 * before the background, that space lies outside the colored area, and the Box sizes itself to the
 * text rather than the card width.
 */
@Composable
fun TagComponent(
    tag: String
) {
    Box(
        modifier = Modifier
            .padding(top = 20.dp)
            .background(ColorPalette.color20, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The 4dp padding sits inside the colored box, giving the badge its inner margin around
        // the bold text.
        Text(
            text = tag,
            modifier = Modifier.padding(4.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = AppTypography.displayStyleSmall(MaterialTheme.typography)
        )
    }
}
