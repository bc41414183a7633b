/*
 * Turns each coupons-in-store side effect into a UI action: it updates the shared loadingButtonIds
 * state, shows a snackbar, or calls navigateToBack. OnLoadingUpdatingCoupons is the only branch
 * that fills loadingButtonIds, and every snackbar branch empties it, so buttons stop showing as
 * loading once the result is reported. getSnackbarMessage builds the text from flags, except in
 * the max-reached case, which reads two string resources directly.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import android.content.Context

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreSideEffect

/**
 * loadingButtonIds belongs to the caller and is overwritten here, never merged. The Pair passed to
 * displaySnackbar holds title then description, as the max-reached branch shows.
 */
internal fun handleCouponsSideEffect(
    sideEffect: CouponsInStoreSideEffect,
    loadingButtonIds: MutableState<List<String>>,
    displaySnackbar: (variant: NotificationComponent.Variant, text: Pair<String, String>) -> Unit,
    context: Context,
    navigateToBack: () -> Unit,
) {
    // Effects with no branch here fall to else and do nothing.
    when (sideEffect) {
        is CouponsInStoreSideEffect.OnErrorUpdatingCoupons -> {
            // Unlike the other snackbar branches, this one passes the throwable and always sets
            // isMultiple to false.
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.ERROR,
                getSnackbarMessage(
                    context = context,
                    isStatusUpdate = true,
                    isAdding = true,
                    isMultiple = false,
                    isModifiable = sideEffect.hasUnUpdatableCoupons,
                    e = sideEffect.throwable,
                )
            )
        }

        is CouponsInStoreSideEffect.OnLoadingUpdatingCoupons -> {
            // Replaces the whole list with the ids from the effect, so any ids from an earlier
            // loading effect are dropped.
            loadingButtonIds.value = sideEffect.ids
        }

        is CouponsInStoreSideEffect.OnFinishUpdatingCouponsWithSuccess -> {
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.SUCCESS,
                getSnackbarMessage(
                    context = context,
                    isStatusUpdate = false,
                    isAdding = true,
                    isMultiple = sideEffect.isSwitchAllCoupons,
                    isModifiable = sideEffect.hasUnUpdatableCoupons,
                    e = null,
                )
            )
        }

        is CouponsInStoreSideEffect.OnFinishHidingCouponsWithSuccess -> {
            // A hide reports with INFO, isAdding false and isHidden true, unlike the add-success
            // branch above.
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.INFO,
                getSnackbarMessage(
                    context = context,
                    isStatusUpdate = false,
                    isAdding = false,
                    isMultiple = sideEffect.isSwitchAllCoupons,
                    isModifiable = sideEffect.hasUnUpdatableCoupons,
                    isHidden = true,
                    e = null,
                )
            )
        }

        is CouponsInStoreSideEffect.OnFinishUpdatingCouponsWithErrors -> {
            // Uses the same flags as the success branch except isStatusUpdate true and the ERROR
            // variant, with no throwable.
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.ERROR,
                getSnackbarMessage(
                    context = context,
                    isStatusUpdate = true,
                    isAdding = true,
                    isMultiple = sideEffect.isSwitchAllCoupons,
                    isModifiable = sideEffect.hasUnUpdatableCoupons,
                    e = null,
                )
            )
        }

        // Matched by equality rather than is, so the snackbar text does not depend on any data
        // carried by the effect.
        CouponsInStoreSideEffect.OnFinishUpdatingCouponsWithMaxNumberReached -> {
            loadingButtonIds.value = emptyList()
            displaySnackbar(
                NotificationComponent.Variant.WARNING,
                context.getString(R.string.coupons_snackbar_max_reached_title) to
                        context.getString(R.string.coupons_snackbar_max_reached_description)
            )
        }

        // This branch and the next leave loadingButtonIds unchanged and only call navigateToBack.
        CouponsInStoreSideEffect.OnNoMoreCouponsInStore -> {
            navigateToBack()
        }

        CouponsInStoreSideEffect.OnErrorUserDisconnected -> {
            navigateToBack()
        }

        else -> Unit
    }
}
