/*
 * Renders one consent row for loyalty mail by post. The title has three parts, with the first and
 * last in bold, and the checkbox state comes from the consent's choice. Toggling the row sends
 * this consent's name, as a one-element list, and the new value to onConsentChanged.
 */
package com.cysanex.fid.android.presentation.ui.account.consent.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

@Composable
fun ConsentsLoyaltyByPostComponent(
    loyaltyConsentOptIn: ConsentOptIn,
    onConsentChanged: (List<ConsentName>, Boolean) -> Unit
) {

    // Checked only when the choice is ACCEPTED, so every non-accepted state displays
    // as unchecked.
    val checked = loyaltyConsentOptIn.choice == ChoiceOptIn.ACCEPTED

    // The builder lambda is inline, which is what allows the composable stringResource calls
    // inside it.
    val annotatedColorTitle1String = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(id = R.string.consent_mail_title1))
        }
        // These separator spaces come from code, not from the resources, so each part is joined by
        // exactly one space.
        append(" ")
        append(stringResource(id = R.string.consent_mail_title2))
        append(" ")
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(id = R.string.consent_mail_title3))
        }
    }

    // The callback takes a list of names even for a single consent, which keeps the same signature
    // as ConsentsLoyaltyComponent.
    ConsentRowComponent(
        annotatedString = annotatedColorTitle1String,
        isChecked = checked
    ) { newValue ->
        onConsentChanged(listOf(loyaltyConsentOptIn.name), newValue)
    }
}
