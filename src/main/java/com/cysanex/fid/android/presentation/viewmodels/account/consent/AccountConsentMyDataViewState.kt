/*
 * Location consent state: whether permission was already requested, and its status.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent

data class AccountConsentMyDataViewState(
    val hasAlreadyAskForPermission: Boolean = false,
    val locationPermissionStatus: LocationPermissionStatus = LocationPermissionStatus.UNKNOWN,
)
