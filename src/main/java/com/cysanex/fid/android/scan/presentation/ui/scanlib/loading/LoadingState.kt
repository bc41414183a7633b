/*
 * Sealed set of loading outcomes: in progress, missing location permission with its issue, too far
 * from a named store, and two loyalty failures.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading

sealed class LoadingState {
    data object CurrentlyLoading : LoadingState()
    data class LocationPermissionNotGranted(val locationIssue: LocationIssue): LoadingState()

    data class LocationTooFarFromStore(val storeName: String): LoadingState()
    data object LoyaltyWithBudgetBoxFailedInvalidLoyaltyCard: LoadingState()
    data object LoyaltyWithBudgetBoxFailedGeneric: LoadingState()
}
