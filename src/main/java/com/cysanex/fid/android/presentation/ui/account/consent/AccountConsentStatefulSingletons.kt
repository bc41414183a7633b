/*
 * Holds two composable lambdas behind an internal object. One is empty, and the other renders the
 * combined AccountConsentScreen from fixed notifications and my-data states. The second calls
 * rememberPagerState, so it must run inside a composition, and it gives the pager a single page.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentMyDataViewState
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentNotificationsViewState
import com.cysanex.fid.android.presentation.viewmodels.account.consent.LocationPermissionStatus

/**
 * Empty body: invoking it emits nothing, so any slot given this lambda stays blank.
 */
private val lambda_391719890: @Composable () -> Unit = {
}

/**
 * Uses four opt-ins, fewer than the notifications screen sample, with email and partner
 * advertising accepted. SnackbarHostState is built without remember, so a new one is made on each
 * recomposition. The eight trailing callbacks are positional, so they must follow
 * AccountConsentScreen's parameter order after isUserRecognized.
 */
private val lambda_1788716708: @Composable () -> Unit = {
    val notificationsViewState =
        AccountConsentNotificationsViewState(
            consentOptInList = listOf(
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_EMAIL, ChoiceOptIn.ACCEPTED),
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS, ChoiceOptIn.REFUSED),
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ChoiceOptIn.REFUSED),
                ConsentOptIn(ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING, ChoiceOptIn.ACCEPTED),
            ),
            isLoading = false,
            isConnected = true,
        )
    val myDataViewState =
        AccountConsentMyDataViewState(false, LocationPermissionStatus.GRANTED)

    AccountConsentScreen(
        notificationsViewState = notificationsViewState,
        myDataViewState = myDataViewState,
        snackbarHostState = SnackbarHostState(),
        pagerState = rememberPagerState { 1 },
        consentVersion = "",
        isUserRecognized = true,
        // page index callback, consent update, call request, then the remaining actions
        {},
        { _, _ -> },
        {},
        {},
        {},
        {},
        {},
        {},
    )
}

internal object AccountConsentStatefulSingletons {
    internal val `lambda$391719890`: @Composable () -> Unit = lambda_391719890

    internal val `lambda$1788716708`: @Composable () -> Unit = lambda_1788716708
}
