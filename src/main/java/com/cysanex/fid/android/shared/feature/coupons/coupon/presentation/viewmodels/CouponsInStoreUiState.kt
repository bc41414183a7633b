package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponsInStoreUiModel

/**
 * Sealed interface for UI state management.
 * Each state represents a specific UI scenario with its data.
 */
sealed interface CouponsInStoreUiState {
    
    /**
     * Used while the list of coupons is being fetched
     */
    data object Loading: CouponsInStoreUiState
    
    /**
     * Used when the current selected store is not set
     */
    data object UnsetStore: CouponsInStoreUiState
    
    /**
     * Used when the coupons are successfully fetched
     * [storeLabel] - label of the store
     * [storeType] - type of store
     * [storeCode] - code of the current store
     * [couponsInStoreUiModel] - Coupons available to the user for the selected store
     */
    data class Success(
        val storeLabel: String,
        val storeType: StoreType,
        val storeCode: String,
        val couponsInStoreUiModel: CouponsInStoreUiModel
    ): CouponsInStoreUiState
    
    /**
     * Used when the coupons could not be retrieved.
     * [isNetworkError] indicates whether the failure was caused by a network issue.
     */
    data class Failure(
        val isNetworkError: Boolean = false
    ): CouponsInStoreUiState
}
