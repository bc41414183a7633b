/*
 * Renders one consent row: a clickable paragraph that describes sharing data with partners, and a
 * switch for that consent. The paragraph is built as an annotated string, and only its link span
 * carries a string annotation. A tap is resolved back to that annotation and reported through
 * `onLinkClicked`. The switch takes its checked state from the consent model and reports toggles
 * through `onConsentChanged`.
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.withStyle
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.R
import androidx.compose.ui.res.stringResource

/**
 * `tag` is used both to annotate the link and to look it up on click, so both uses must stay in
 * step. Any string works as long as it is the same in both places. Neither callback changes state
 * here; the caller owns it.
 */
@Composable
fun ConsentsShareDataToPartnersComponent(
    userConsentModel: ConsentOptIn,
    carrefourPartnerUrl: String,
    textResId: Int,
    tag: String, onLinkClicked: (String) -> Unit,
    onConsentChanged: (List<ConsentName>, Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is laid out in order as the bold title, the description, the link, an optional
        // bold label, and then the text from `textResId`. Spaces are added only where `append("
        // ")` is called.
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.tv_share_with_partners))
            }
            append(" ")
            append(stringResource(R.string.tv_share_with_partners_desc1))
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = ColorPalette.color44,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // The annotation covers only the redirect text, because `pop()` closes it right
                // after the append. Text added later carries no URL.
                pushStringAnnotation(tag, carrefourPartnerUrl)
                append(stringResource(R.string.tv_share_with_partners_redirect))
                pop()
            }
            // At most one of these two labels is added, because `name` can match only one
            // name. Other consents get no label.
            if (userConsentModel.name == ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.tv_share_concerns))
                }
                append(" ")
            }
            if (userConsentModel.name == ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.tv_share_concerns_partners))
                }
                append(" ")
            }
            // This is appended last, directly after any label and its trailing space.
            append(stringResource(textResId))
        }
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .weight(1f),
            style = bodyMediumBold.copy(lineHeight = 20.sp),
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag, offset, offset)
                    .firstOrNull()?.let {
                        // `item` is the `carrefourPartnerUrl` value that was pushed with `tag`.
                        onLinkClicked(it.item)
                    }
            }
        )

        // The switch has no local state. It shows `choice.isAccepted()`, so a toggle only sticks
        // once the caller updates `userConsentModel`.
        Switch(
            checked = userConsentModel.choice.isAccepted(),
            onCheckedChange = { checkedState ->
                // Handle the switch state change
                onConsentChanged(listOf(userConsentModel.name), checkedState)
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = ColorPalette.color44,
            )
        )
    }
}
