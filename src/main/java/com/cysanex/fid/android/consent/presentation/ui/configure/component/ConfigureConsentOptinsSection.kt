/*
 * Renders a consent choice as a bold title, an indented description and one row holding a decline
 * and an accept radio button. Both buttons are driven by the single declined flag, so exactly one
 * is shown selected. The composable keeps no state of its own: the caller must change declined
 * from onDecline or onAccept, or the selection never moves.
 */
package com.cysanex.fid.android.consent.presentation.ui.configure.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.consent.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s

/**
 * Optin section to show options between two opposing consent options
 * @param title: The title
 * @param description: The description
 * @param declined: Set if is decline or not
 * @param onDecline: On decline callback
 * @param onAccept: On accept callback
 */
@Composable
fun ConfigureConsentOptinsSection(
    title: String,
    description: AnnotatedString,
    declined: Boolean,
    onDecline: () -> Unit,
    onAccept: () -> Unit
) {
    // Each label is resolved once and used both as visible text and as its radio button's content
    // description, so screen readers announce the same words.
    val acceptLabel = stringResource(R.string.account_notification_accept)
    val declineLabel = stringResource(R.string.account_notification_decline)

    Text(
        text = title,
        style = body_m.copy(fontWeight = FontWeight.Bold),
    )

    Spacer(Modifier.height(16.dp))

    // The 16dp start padding indents the description under the title.
    Text(
        text = description,
        modifier = Modifier.padding(start = 16.dp),
        style = body_s,
        color = DsColor.mainPrimary
    )

    // selectableGroup tells accessibility services that the two radio buttons form one mutually
    // exclusive set.
    Row(
        modifier = Modifier.selectableGroup(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected when declined is true; the accept button uses the negation, so the two can
        // never both be on.
        RadioButton(
            selected = declined,
            onClick = onDecline,
            modifier = Modifier.semantics {
                contentDescription = declineLabel
            }
        )
        // Tapping the label fires the same callback as the button, with no ripple because
        // indication is null; remember keeps the interaction source stable across recompositions.
        Text(
            text = declineLabel,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDecline
            ),
            style = body_s,
        )
        Spacer(Modifier.width(16.dp))
        // Mirrors the decline button: selected when declined is false.
        RadioButton(
            selected = !declined,
            onClick = onAccept,
            modifier = Modifier.semantics {
                contentDescription = acceptLabel
            }
        )
        Text(
            text = acceptLabel,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onAccept
            ),
            style = body_s,
        )
    }
}

/**
 * Passes declined as false, so accept appears selected; the empty callbacks leave taps without
 * effect.
 */
@Preview(showBackground = true)
@Composable
private fun ConfigureConsentOptinsSectionPreview() {
    OneAppThemeM3 {
        ConfigureConsentOptinsSection(
            title = "Accept the rules and conditions of the program",
            description = AnnotatedString("Rules and conditions"),
            false,
            {},
            {}
        )
    }
}
