/*
 * Lists four consent names, the email and SMS opt-ins and two personalized advertising opt-ins, as
 * backdrop consent types.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels

import com.cysanex.fid.android.domain.models.consent.ConsentName

private val CONSENT_BACKDROP_TYPES = listOf(
    ConsentName.OPTIN_CARREFOUR_EMAIL,
    ConsentName.OPTIN_CARREFOUR_SMS,
    ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING,
    ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING,
)
