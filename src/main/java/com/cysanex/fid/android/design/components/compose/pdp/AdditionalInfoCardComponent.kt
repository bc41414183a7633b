/*
 * Builds a bordered, rounded card of extra product-detail rows. The two public entry points each
 * turn their arguments into a list of AdditionalInfo entries and pass it to
 * BaseAdditionalInfoCardComponent. That function draws each entry by its subtype, either as a
 * tappable row ending in a chevron or as a heading over a grey text block, and puts dividers
 * between entries. AdditionalInfoCardComponent always yields three entries, while
 * AdditionalInfoCardComponentNal yields one tappable entry per non-null callback, in a fixed
 * order.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.pdp.model.AdditionalInfo
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.BodyM
import com.cysanex.fid.android.design.theme.m3.BodyMBold

/**
 * Always renders three rows: consumer advice (tappable), the service contact block showing
 * description, and conservation (tappable). The contact heading on screen comes from
 * TwoLinesInfoRow's own string resource, not from the title given here.
 */
@Composable
fun AdditionalInfoCardComponent(
    modifier: Modifier = Modifier,
    description: String,
    onConsumerAdviceClicked: () -> Unit,
    onConservationClicked: () -> Unit,
) {
    BaseAdditionalInfoCardComponent(
        modifier = modifier,
        additionalInfoList = listOf(
            AdditionalInfo.ClickableAdditionalInfo(
                title = stringResource(id = R.string.conseil_conso_card_info),
                onClick = onConsumerAdviceClicked,
            ),
            AdditionalInfo.DescriptionAdditionalInfo(
                title = stringResource(id = R.string.service_center_contact),
                description = description,
            ),
            AdditionalInfo.ClickableAdditionalInfo(
                title = stringResource(id = R.string.conservation_info_card),
                onClick = onConservationClicked,
            ),
        )
    )
}

/**
 * Each callback is optional. A null callback makes its let return null, and filterNotNull drops
 * it, so the rows that remain keep the order how-to-use, consumer advice, legal disclaimer,
 * advantages. For example, passing only onHowToUseClicked and onAdvantagesClicked gives two rows
 * with one divider. Passing none gives an empty card: only the border and padding, with no rows.
 */
@Composable
fun AdditionalInfoCardComponentNal(
    modifier: Modifier = Modifier,
    onHowToUseClicked: (() -> Unit)? = null,
    onConsumerAdviceClicked: (() -> Unit)? = null,
    onLegalDisclaimerClicked: (() -> Unit)? = null,
    onAdvantagesClicked: (() -> Unit)? = null,

    ) {
    BaseAdditionalInfoCardComponent(
        modifier = modifier,
        additionalInfoList = listOf(
            onHowToUseClicked?.let {
                AdditionalInfo.ClickableAdditionalInfo(
                    title = stringResource(id = R.string.additional_info_how_to_use),
                    onClick = onHowToUseClicked,
                )
            },
            onConsumerAdviceClicked?.let {
                AdditionalInfo.ClickableAdditionalInfo(
                    title = stringResource(id = R.string.additional_info_consumer_advice),
                    onClick = onConsumerAdviceClicked,
                )
            },

            onLegalDisclaimerClicked?.let {
                AdditionalInfo.ClickableAdditionalInfo(
                    title = stringResource(id = R.string.additional_info_legal_desclaimer),
                    onClick = onLegalDisclaimerClicked,
                )
            },
            onAdvantagesClicked?.let {
                AdditionalInfo.ClickableAdditionalInfo(
                    title = stringResource(id = R.string.additional_info_advantages),
                    onClick = onAdvantagesClicked,
                )
            }
        ).filterNotNull(),
    )
}

@Composable
fun BaseAdditionalInfoCardComponent(
    modifier: Modifier = Modifier,
    additionalInfoList: List<AdditionalInfo>
) {
    // The border wraps the background because it draws after its content. The horizontal padding
    // comes last, so it insets the rows and dividers but not the border or the white fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = DsColor.Grey60,
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 16.dp)
    ) {
        additionalInfoList.forEachIndexed { index, info ->
            when (info) {
                is AdditionalInfo.ClickableAdditionalInfo -> {
                    // This padding sits ahead of the clip and clickable that InfoRow adds, so the
                    // 32dp above and below the row is outside the touch target and the ripple.
                    InfoRow(
                        modifier = Modifier.padding(vertical = 32.dp),
                        text = info.title,
                        onClick = info.onClick,
                    )
                }

                is AdditionalInfo.DescriptionAdditionalInfo -> {
                    TwoLinesInfoRow(
                        modifier = Modifier.padding(vertical = 16.dp),
                        text = info.description
                    )
                }
            }
            // Draws dividers only between entries. With three entries, lastIndex is 2, so indices
            // 0 and 1 get a divider and the last does not.
            if (index != additionalInfoList.lastIndex) {
                HorizontalDivider(
                    color = DsColor.Grey60,
                )
            }
        }
    }
}

@Composable
private fun InfoRow(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The 8dp clip rounds the ripple's corners. The remembered interaction source is kept across
    // recompositions, and LocalIndication supplies the theme's press effect.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = LocalIndication.current,
                onClick = onClick,
            ),
        color = Color.Transparent,
    ) {
        // Surface passes its minimum width on to this Row. With the full width, SpaceBetween
        // pushes the chevron to the far end, away from the text.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = BodyMBold,
            )
            // The null description marks the chevron as decorative, so the row's text is what gets
            // announced.
            Icon(
                painter = painterResource(id = R.drawable.ds_ic_chevron_right),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun TwoLinesInfoRow(
    modifier: Modifier = Modifier,
    text: String,
) {
    Column(
        modifier = modifier
    ) {
        // The heading is fixed to the service-contact string, whatever title the entry carried.
        Text(
            text = stringResource(id = R.string.service_center_contact),
            style = BodyMBold,
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            color = DsColor.Grey7,
            text = text,
            style = BodyM,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Preview
@Composable
private fun AdditionalInfoCardComponentPreview() {
    // The sample description uses U+2028 line separators to split the contact text over several
    // lines.
    AdditionalInfoCardComponent(
        description = "Acme" +
                "\u2028Acme - TSA 00000-00000 Sampleville cedex\u2028Shopco à votre écoute au " +
                "01 23 45 6789 (appel non surtax" + "é)Acme\" +\n            \"\\u2028Acme - TSA 00000-00000 Sampleville cedex\\u2028Shopco\" +\n            \" à votre écoute au 01 23 45 6789 (appel non surtax" +
                "é)",
        onConsumerAdviceClicked = {},
        onConservationClicked = {},
    )
}

@Preview
@Composable
private fun AdditionalInfoNalPreview() {
    // All four callbacks are non-null, so the preview shows four rows with three dividers.
    AdditionalInfoCardComponentNal(
        onHowToUseClicked = {},
        onConsumerAdviceClicked = {},
        onLegalDisclaimerClicked = {},
        onAdvantagesClicked = {},
    )
}
