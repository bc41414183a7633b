/*
 * Renders AccountConsentMyDataScreen with a fixed view state (first flag false, location granted)
 * and callbacks that do nothing, exposed through an internal object field.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentMyDataViewState
import com.cysanex.fid.android.presentation.viewmodels.account.consent.LocationPermissionStatus

/**
 * Any confirm or permission request triggered here has no effect, because every callback is empty.
 */
private val lambda_1163467452: @Composable () -> Unit = {
    val myDataViewState =
        AccountConsentMyDataViewState(false, LocationPermissionStatus.GRANTED)
    AccountConsentMyDataScreen(
        myDataViewState = myDataViewState,
        onRequestCancellationCarrefourAccountConfirmed = {},
        onRequestDownloadingMyDataConfirmed = {},
        onRequestLocationPermission = {},
    )
}

internal object AccountConsentMyDataScreenSingletons {
    internal val `lambda$-1163467452`: @Composable () -> Unit = lambda_1163467452
}
