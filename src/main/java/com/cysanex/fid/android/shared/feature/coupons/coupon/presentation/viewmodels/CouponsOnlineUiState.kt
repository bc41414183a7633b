package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponsOnlineUiModel

/**
 * Defines the states of the online coupons.
 */
sealed interface CouponsOnlineUiState {

    /**
     * Shared by Empty and Success so the service label and type can be read from either state with
     * one check. ServiceUnsetOrLex does not implement it because its serviceType may be null.
     * Being sealed, it can only be implemented within this module and package.
     */
    sealed interface StoreInfo {
        /**
         * Service label
         */
        val serviceLabel: String

        /**
         * Store service type
         */
        val serviceType: StoreServiceType
    }

    /**
     * Use this state while the coupons are being fetched
     */
    data object Loading: CouponsOnlineUiState

    /**
     * Use this state if the service is not set or lex.
     * [serviceType] carries the user's current service type, if any.
     */
    data class ServiceUnsetOrLex(
        val serviceType: StoreServiceType?
    ): CouponsOnlineUiState

    /**
     * Use this state if no coupons are available for the user.
     */
    data class Empty(
        override val serviceLabel: String,
        override val serviceType: StoreServiceType
    ): CouponsOnlineUiState, StoreInfo

    /**
     * Use this state if the coupons have been successfully retrieved for the user.
     */
    data class Success(
        override val serviceLabel: String,
        override val serviceType: StoreServiceType,
        val couponsOnline: CouponsOnlineUiModel
    ): CouponsOnlineUiState, StoreInfo

    /**
     * Use this state if something went wrong when fetching the coupons
     */
    data class Failure(
        val isNetworkError: Boolean = false
    ): CouponsOnlineUiState
}
