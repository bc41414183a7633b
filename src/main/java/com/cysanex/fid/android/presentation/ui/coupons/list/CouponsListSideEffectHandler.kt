/*
 * Turns each coupons-list side effect into UI work: it resets the shared loading-button state,
 * shows a snackbar, records analytics or calls a navigation callback. The caller owns
 * loadingButtonIds and the snackbar and navigation lambdas, and this function only writes to or
 * invokes them. The when is exhaustive over the handled effects, so each variant picks exactly one
 * branch.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import analytics.CouponsAnalytics

/**
 * Suspend function that awaits nothing itself, so each branch runs to completion in the order
 * written.
 */
suspend fun handleCouponsListSideEffect(
    sideEffect: CouponsListSideEffect,
    loadingButtonIds:  MutableState<List<String>>,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>?) -> Unit,
    context: Context,
    analytics: CouponsAnalytics,
    navigateToBarCode: () -> Unit,
    navigateToBack: () -> Unit
) {
    when (sideEffect) {
        is CouponsListSideEffect.Error -> {
            // Clearing the ids before the snackbar stops any button from showing a spinner once
            // the request has failed.
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.ERROR,
                SnackbarMessages.create(context, true, sideEffect.isNetworkError, false, sideEffect.isRetryable, sideEffect.throwable)
            )
        }
        is CouponsListSideEffect.LoadingButtons -> {
            // Replaces the whole list rather than appending, so ids from an earlier LoadingButtons
            // effect are dropped.
            loadingButtonIds.value = (sideEffect as CouponsListSideEffect.LoadingButtons).ids
        }
        is CouponsListSideEffect.Success -> {
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.SUCCESS,
                SnackbarMessages.create(context, false, sideEffect.isNetworkError, sideEffect.isOffline, sideEffect.isRetryable, null)
            )
        }
        is CouponsListSideEffect.Refused -> {
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.ERROR,
                SnackbarMessages.create(context, true, sideEffect.isNetworkError, sideEffect.isOffline, sideEffect.isRetryable, null)
            )
        }
        is CouponsListSideEffect.BarcodeDisplayed -> {
            // The open is recorded before navigating, so it is logged even if navigation changes
            // the screen at once.
            analytics.onBarcodeOpened()
            navigateToBarCode()
        }
        is CouponsListSideEffect.BarcodeError -> {
            displaySnackbar(
                NotificationComponent.Variant.ERROR,
                SnackbarMessages.create(
                    context,
                    true,
                    true,
                    false,
                    false,
                    null
                )
            )
            // Navigation still happens after the error snackbar, so a barcode failure does not
            // block the barcode screen.
            navigateToBarCode()
        }
        // Uses fixed string resources instead of SnackbarMessages, with the WARNING variant rather
        // than ERROR.
        CouponsListSideEffect.MaxCouponsReached -> {
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.WARNING,
                Pair(
                    context.getString(R.string.coupons_snackbar_max_reached_title),
                    context.getString(R.string.coupons_snackbar_max_reached_description)
                )
            )
        }
        CouponsListSideEffect.NavigateBack -> {
           // Leaves loadingButtonIds unchanged, unlike the other request outcomes.
           navigateToBack()
        }
    }
}
