/*
 * Renders one consent row: localized text with bold fragments and one underlined link, next to a
 * switch showing whether the consent is accepted. The link span carries the caller's tag with a
 * URL string resource as its annotation, and a tap inside it passes that URL to onLinkClicked.
 * Toggling the switch reports the consent name, wrapped in a one-element list, together with the
 * new value. The row keeps no state of its own, so the switch moves only when the caller supplies
 * an updated ConsentOptIn.
 */
package com.cysanex.fid.android.presentation.ui.account.consent.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

@Composable
fun ConsentsShareDataWithMerchants(
    userConsentModel: ConsentOptIn,
    tag: String,
    onLinkClicked: (url: String) -> Unit,
    onConsentChanged: (List<ConsentName>, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text is rebuilt on every recomposition; the spaces around desc1 and desc3 are added
        // here, but nothing separates desc4 from desc5.
        val annotatedString: AnnotatedString = buildAnnotatedString {
            val boldStyle = SpanStyle(
                fontWeight = FontWeight.Bold
            )
            withStyle(style = boldStyle) { append(stringResource(R.string.account_consent_section_share_data_merchant_title)) }
            append(" ${stringResource(R.string.account_consent_section_share_data_merchant_desc1)} ")
            withStyle(style = boldStyle) { append(stringResource(R.string.account_consent_section_share_data_merchant_desc2)) }
            append(" ${stringResource(R.string.account_consent_section_share_data_merchant_desc3)} ")
            withStyle(style = SpanStyle(color = ColorPalette.color44, textDecoration = TextDecoration.Underline)) {
                // The annotation covers exactly the desc4 text; the pop below closes it so that
                // desc5 does not become part of the link.
                pushStringAnnotation(
                    tag = tag,
                    annotation = stringResource(R.string.account_consent_section_share_data_merchant_link)
                )
                append(stringResource(R.string.account_consent_section_share_data_merchant_desc4))
                pop()
            }
            append(stringResource(R.string.account_consent_section_share_data_merchant_desc5))
        }
        // The weight gives the text all the width the switch leaves free, so long text wraps
        // instead of pushing the switch out.
        ClickableText(
            modifier = Modifier
                .weight(1f),
            text = annotatedString,
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = tag, start = offset, end = offset)
                    .firstOrNull()
                    ?.let { annotation ->
                        onLinkClicked(annotation.item)
                    }
            },
            style = bodyMediumBold.copy(lineHeight = 20.sp)
        )

        // The switch is controlled from userConsentModel and is not driven by its own toggle.
        Switch(
            checked = userConsentModel.choice.isAccepted(),
            onCheckedChange = { onConsentChanged(listOf(userConsentModel.name), it) },
            colors = SwitchDefaults.colors(checkedThumbColor = ColorPalette.color44)
        )
    }
}
