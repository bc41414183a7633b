/*
 * Turns each coupons event into a UI reaction. Plain messages go through onShowMessage with an
 * error flag, and max-coupon and barcode events are also reported to analytics. Coupon add/remove
 * results become a snackbar: the variant state is written first, and only then is the snackbar
 * launched in coroutineScope, so the variant is already set when the snackbar is requested.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.coupons.analytics.CouponsAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles one event emitted for the coupons screen.
 */
internal suspend fun handleCouponsEvent(
    onShowMessage: (String, Boolean) -> Unit,
    errorMessage: String,
    analytics: CouponsAnalytics,
    maxCouponReached: String,
    activationStartsOnMessage: String,
    onShowBarcode: () -> Unit,
    couponsInfoAddedTitle: String,
    couponsInfoAddedErrorTitle: String,
    couponsInfoRemovedTitle: String,
    couponsInfoRemovedErrorTitle: String,
    snackbarVariant: MutableState<com.cysanex.fid.android.presentation.ui.coupons.components.SnackbarVariant>,
    couponsInfoRemovedDescription: String,
    couponsInfoErrorDescription: String,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    event: CouponsEvent
) {
    when (event) {
        is CouponsEvent.ErrorEvent -> onShowMessage(errorMessage, true)
        is CouponsEvent.MaxCouponsReachedEvent -> {
            analytics.trackMaxCouponsReached()
            // The second argument marks the message as an error here, unlike the activation
            // message below, which passes false.
            onShowMessage(maxCouponReached, true)
        }
        is CouponsEvent.ActivationStartsOnEvent -> onShowMessage(String.format(activationStartsOnMessage, event.startDate), false)
        is CouponsEvent.ShowBarcodeEvent -> {
            analytics.trackShowBarcode()
            onShowBarcode()
        }
        is CouponsEvent.CouponsInfoEvent -> {
            // Silent results change neither the snackbar variant nor the snackbar.
            if (!event.silent) {
                // The title depends on both flags; for example, added = false and success = true
                // picks couponsInfoRemovedTitle.
                val title = if (event.added && event.success) {
                    couponsInfoAddedTitle
                } else if (event.added && !event.success) {
                    couponsInfoAddedErrorTitle
                } else if (!event.added && event.success) {
                    couponsInfoRemovedTitle
                } else {
                    couponsInfoRemovedErrorTitle
                }
                // A success gives an info variant, with a description only for removals; any
                // failure gives an error variant with the shared error description.
                snackbarVariant.value = if (event.success) {
                    com.cysanex.fid.android.presentation.ui.coupons.components.SnackbarVariant.SnackbarInfo(
                        title,
                        if (event.added) null else couponsInfoRemovedDescription
                    )
                } else {
                    com.cysanex.fid.android.presentation.ui.coupons.components.SnackbarVariant.SnackbarError(
                        title,
                        couponsInfoErrorDescription
                    )
                }
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a separate
                // coroutine and this handler returns at once.
                coroutineScope.launch { (showErrorSnackbar(snackbarHostState)) }
            }
        }
    }
}
