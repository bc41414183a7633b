/*
 * A closed set of one-off effects for the in-store coupon screens. A when expression over it with
 * no else branch must cover every subtype, so adding a subtype forces each such handler to change.
 * Effects without data are data objects, so each is a single instance equal only to itself.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import androidx.annotation.StringRes
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

/**
 * One-off effects of the in-store coupons screens: which coupon buttons load, which snackbar shows
 * after an update, and when the screen closes.
 */
sealed interface CouponsInStoreSideEffect {

    /** The buttons of these coupon ids show a loader until the update ends. */
    data class OnLoadingUpdatingCoupons(val ids: List<String>) : CouponsInStoreSideEffect

    /**
     * Carries the failure itself, along with whether some coupons could not be updated.
     */
    data class OnErrorUpdatingCoupons(
        val throwable: Throwable,
        val hasUnUpdatableCoupons: Boolean,
    ) : CouponsInStoreSideEffect

    data class OnFinishUpdatingCouponsWithSuccess(
        val isSwitchAllCoupons: Boolean,
        val hasUnUpdatableCoupons: Boolean,
    ) : CouponsInStoreSideEffect

    data class OnFinishDisablingCouponsWithSuccess(
        val isSwitchAllCoupons: Boolean,
        val hasUnUpdatableCoupons: Boolean,
    ) : CouponsInStoreSideEffect

    data class OnFinishUpdatingCouponsWithErrors(
        val isSwitchAllCoupons: Boolean,
        val hasUnUpdatableCoupons: Boolean,
    ) : CouponsInStoreSideEffect

    data class OnFinishHidingCouponsWithSuccess(
        val isSwitchAllCoupons: Boolean,
        val hasUnUpdatableCoupons: Boolean,
    ) : CouponsInStoreSideEffect

    /**
     * Unlike the other finish effects, it holds only whether several coupons were involved, with
     * no switch-all or un-updatable flag.
     */
    data class OnFinishHidingCouponsWithError(val isMultiple: Boolean) : CouponsInStoreSideEffect

    /** The coupons converted to a barcode. */
    data class OnFinishPrintedCouponsWithSuccess(val coupons: List<CouponModel>) : CouponsInStoreSideEffect

    data object OnFinishPrintedCouponsWithErrors : CouponsInStoreSideEffect

    data object OnFinishUpdatingCouponsWithMaxNumberReached : CouponsInStoreSideEffect

    data object OnNoMoreCouponsInStore : CouponsInStoreSideEffect

    data object OnErrorUserDisconnected : CouponsInStoreSideEffect

    data class UpdateLoadingButtons(val couponIds: List<String>) : CouponsInStoreSideEffect

    /**
     * Title and message are string resource ids, resolved by whoever shows the notification.
     */
    data class ShowNotification(
        val variant: NotificationComponent.Variant,
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
    ) : CouponsInStoreSideEffect

    data object NavigateBack : CouponsInStoreSideEffect
}
