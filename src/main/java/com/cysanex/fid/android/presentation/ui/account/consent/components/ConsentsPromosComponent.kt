/*
 * Shows a consent section made of a header paragraph followed by one toggle row for each of five
 * consent kinds found in the given list. Each row is checked when its consent's choice is
 * accepted. Toggling a row passes a one-element list with that consent's name and the new value to
 * the caller, which owns the state. Consent kinds missing from the list get no row. Nothing wraps
 * the emitted elements, so the caller's layout arranges them.
 */
package com.cysanex.fid.android.presentation.ui.account.consent.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

@Composable
fun ConsentsPromosComponent(
    userConsents: List<ConsentOptIn>,
    onConsentChanged: (List<ConsentName>, Boolean) -> Unit,
) {
    Text(
        style = bodyMediumBold,
        text = buildAnnotatedString {
            // Only the header string gets the bold span, and the description keeps the text's base
            // style.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.purple_deal_and_promos_header))
            }
            // A single space joins header and description into one paragraph, so they wrap
            // together as one text.
            append(" ")
            append(stringResource(R.string.consentements_promo_des))
        },
        lineHeight = 20.sp,
    )
    // The size modifier makes the gap 8dp in both directions between the header and the first row.
    Spacer(modifier = Modifier.size(8.dp))

    // firstOrNull uses only the first consent with a matching name and ignores later duplicates.
    // When no consent matches, the null result skips the row through ?.let. The rows always appear
    // in the order SMS, email, WhatsApp, Instagram, Messenger, whatever the input list's order.
    userConsents
        .firstOrNull { it.name == ConsentName.OPTIN_CARREFOUR_SMS }
        ?.let { consent ->
            ConsentRowComponent(
                textResId = R.string.onboarding_consent_sms_title,
                isChecked = consent.choice.isAccepted(),
                onCheckedChange = { onConsentChanged(listOf(consent.name), it) },
            )
        }

    // Email Consent
    userConsents
        .firstOrNull { it.name == ConsentName.OPTIN_CARREFOUR_EMAIL }
        ?.let { consent ->
            ConsentRowComponent(
                textResId = R.string.onboarding_consent_email_title,
                isChecked = consent.choice.isAccepted(),
                onCheckedChange = { onConsentChanged(listOf(consent.name), it) },
            )
        }

    // WhatsApp Consent
    userConsents
        .firstOrNull { it.name == ConsentName.OPTIN_WHATSAPP }
        ?.let { consent ->
            ConsentRowComponent(
                textResId = R.string.onboarding_consent_whatsapp_title,
                isChecked = consent.choice.isAccepted(),
                onCheckedChange = { onConsentChanged(listOf(consent.name), it) },
            )
        }

    // Instagram Consent
    userConsents
        .firstOrNull { it.name == ConsentName.OPTIN_INSTAGRAM }
        ?.let { consent ->
            ConsentRowComponent(
                textResId = R.string.onboarding_consent_instagram_title,
                isChecked = consent.choice.isAccepted(),
                onCheckedChange = { onConsentChanged(listOf(consent.name), it) },
            )
        }

    // Messenger Consent
    userConsents
        .firstOrNull { it.name == ConsentName.OPTIN_MESSENGER }
        ?.let { consent ->
            ConsentRowComponent(
                textResId = R.string.onboarding_consent_messenger_title,
                isChecked = consent.choice.isAccepted(),
                onCheckedChange = { onConsentChanged(listOf(consent.name), it) },
            )
        }
}
