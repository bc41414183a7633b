/*
 * Renders the loyalty consents section: a title with a bold lead-in, an 8 dp gap, then up to two
 * rows, for email and for SMS. Each row's consent is looked up by name in loyaltyConsents, and a
 * row appears only if its consent is found. Toggling a row sends that consent's name, as a
 * one-element list, and the new value to onConsentChanged.
 */
package com.cysanex.fid.android.presentation.ui.account.consent.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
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
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

@Composable
fun ConsentsLoyaltyComponent(
    loyaltyConsents: List<ConsentOptIn>,
    onConsentChanged: (List<ConsentName>, Boolean) -> Unit
) {
    val annotatedColorTitle1String = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.c()
            )
        ) {
            append(stringResource(id = R.string.consent_loyalty_title1))
        }
        append(" ")
        append(stringResource(id = R.string.consent_loyalty_title2))
    }

    // The line height is fixed at 20 sp, while the rest of the text style comes from the theme
    // typography.
    Text(
        text = annotatedColorTitle1String,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.k()
    )

    Spacer(modifier = Modifier.height(8.dp))

    // firstOrNull uses only the first matching entry, so any duplicate OPTIN_FID_EMAIL consent is
    // ignored. If there is no match, the email row is not drawn.
    loyaltyConsents.firstOrNull {
        it.nameValue == ConsentName.OPTIN_FID_EMAIL
    }?.let { consentOptIn ->
        ConsentRowComponent(
            textResId = R.string.consent_loyalty_email,
            isChecked = consentOptIn.choiceValue.toBoolean()
        ) { newValue ->
            onConsentChanged(listOf(consentOptIn.nameValue), newValue)
        }
    }
    // The order of these lookups, not the order of loyaltyConsents, puts the email row above the
    // SMS row.
    loyaltyConsents.firstOrNull {
        it.nameValue == ConsentName.OPTIN_FID_SMS
    }?.let { consentOptIn ->
        ConsentRowComponent(
            textResId = R.string.consent_loyalty_sms,
            isChecked = consentOptIn.choiceValue.toBoolean()
        ) { newValue ->
            onConsentChanged(listOf(consentOptIn.nameValue), newValue)
        }
    }
}
