/*
 * Declares the scan flow's destinations as one sealed hierarchy, so a `when` over ScanlibRoute
 * must cover each screen. Screens without arguments are data objects, screens with arguments are
 * data classes holding them, and every route is serializable with its arguments.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.navigation

import com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation.PhotoConfirmationOrigin
import com.cysanex.fid.android.scan.presentation.ui.scanlib.validation.ValidationScanlibScreenType
import kotlinx.serialization.Serializable

@Serializable
sealed class ScanlibRoute {

    @Serializable
    data object Permission : ScanlibRoute()

    @Serializable
    data object Onboarding : ScanlibRoute()

    @Serializable
    data object Scan : ScanlibRoute()

    @Serializable
    data class Validation(
        val screenType: ValidationScanlibScreenType,
        val storeName: String,
    ) : ScanlibRoute()

    @Serializable
    data class BarcodeCashDesk(
        val barcode: String,
        val shouldValidatePurchase: Boolean,
    ) : ScanlibRoute()

    @Serializable
    data class LoadingScreen(
        val shouldBypassGeolocation: Boolean,
    ) : ScanlibRoute()

    @Serializable
    data object BasketCheckout : ScanlibRoute()

    @Serializable
    data object ScanCashDesk : ScanlibRoute()

    @Serializable
    data object ProductAsideSummary : ScanlibRoute()

    /**
     * photoUri is a String, which kotlinx.serialization handles without a custom serializer.
     */
    @Serializable
    data class PhotoConfirmation(
        val ean: String,
        val photoUri: String,
        val origin: PhotoConfirmationOrigin,
    ) : ScanlibRoute()
}
