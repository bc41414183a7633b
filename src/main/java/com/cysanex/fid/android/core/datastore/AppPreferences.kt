/*
 * Holds one immutable snapshot of the app's stored preference values; as a data class it gives
 * value equality and copy for changing single fields.
 */
package com.cysanex.fid.android.core.datastore

/**
 * Only the last property has a default, so every other value must be supplied at construction.
 */
data class AppPreferences(
    val alreadyLaunched: Boolean,
    val launchCount: Int,
    val sessionCount: Int,
    val ratingLaunchCount: Int,
    val isRatingDone: Boolean,
    val stationsLaunchCount: Int,
    val stationsStartDate: Long,
    val catalogLaunched: Boolean,
    val memosChecked: Set<String>,
    val memosUnchecked: Set<String>,
    val searchList: Set<String>,
    val onBoardingSplashShown: Boolean,
    val searchSuggestionsHistory: Set<String>,
    val securityAlertDisplayAt: Long,
    val couponScanProductBarCodeShown: Boolean,
    val closedBanner: String,
    val hasBypassHomeAddPassCardBottomSheet: Boolean = false,
) {
    /** The coupons' scan-product onboarding has been seen: the bar code scan was shown once. */
    fun isScanProductViewed(): Boolean = couponScanProductBarCodeShown
}
