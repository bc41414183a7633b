/*
 * Notifications consent state; defaults describe an idle screen with no opt-ins and SMS hidden.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent

import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

data class AccountConsentNotificationsViewState(
    val consentOptIns: List<ConsentOptIn> = emptyList(),
    val isLoading: Boolean = false,
    val isSmsVisible: Boolean = false,
)
