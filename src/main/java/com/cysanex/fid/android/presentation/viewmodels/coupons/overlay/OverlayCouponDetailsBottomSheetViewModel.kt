/*
 * Drives the coupon details sheet by reading the selected coupon from saved state, sending status
 * changes through the use case and exposing one combined state. Request progress and the current
 * coupon sit in two flows that are combined eagerly into state, which holds a default
 * CouponDetailsBottomState until the first combination. A successful update replaces the coupon's
 * status, and getChangedCoupon reports that edit against the original.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.Resource

/**
 * ViewModel for coupon details bottom sheet.
 */
@HiltViewModel
class OverlayCouponDetailsBottomSheetViewModel @Inject constructor(private val updateCouponDetailsUseCase: UpdateCouponDetailsUseCase, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The coupon model associated with the view model.
     */
    private val coupon = savedStateHandle.get<CouponModel>("selectedCoupon")!!

    /**
     * Holds the outcome of the latest status request: Idle before any call, then Loading, Success
     * or Error.
     */
    private val actionState = MutableStateFlow<Resource<Unit>>(Resource.Idle)
    /**
     * Flow of coupon model.
     */
    private val couponFlow = MutableStateFlow(coupon)
    /**
     * Flow of coupon state.
     */
    val state: StateFlow<CouponDetailsBottomState> = combine(actionState, couponFlow) { action, coupon ->
        CouponDetailsBottomState(action, coupon)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CouponDetailsBottomState())

    /**
     * Retrieves the edited coupon.
     * @return The edited coupon, or null when it equals the original coupon.
     */
    fun getChangedCoupon(): CouponModel? {
        // The original from saved state is never reassigned, so this returns the current copy
        // whenever it differs from it by equals.
        return if (coupon == couponFlow.value) null else couponFlow.value
    }

    fun editCouponStatus(status: String) {
        viewModelScope.launch {
            // Loading is set before the use case runs so the sheet can show progress; each call
            // starts its own coroutine.
            actionState.update { Resource.Loading }
            // The request uses the original coupon's ean and validity start date.
            val result = updateCouponDetailsUseCase(UpdateCouponDetailsUseCase.Param(status, coupon.ean, coupon.validityStartDate))
            result.onSuccess { coupon ->
                actionState.update { Resource.Success(Unit) }
                // The success value becomes the new status, copied onto the current value so any
                // earlier edit is kept.
                val updatedCoupon = couponFlow.value.copy(status = coupon)
                couponFlow.update { updatedCoupon }
            }
            // On failure the coupon is left unchanged and only the action state carries the error.
            result.onFailure { error ->
                actionState.update { Resource.Error(error) }
            }
        }

    }
}
