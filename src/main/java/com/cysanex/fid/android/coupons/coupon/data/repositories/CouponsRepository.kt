package com.cysanex.fid.android.coupons.coupon.data.repositories

import apierrors.ApiErrorMapper
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.BffCouponUpdateBody
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.coupons.coupon.data.entities.CouponAction
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.extension.facilityServiceIdValue
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import couponmappers.toCoupon
import app.coupons2.CouponsContentDomain
import javax.inject.Inject

/**
 * Repository for coupon operations using BffMidFidApiService.
 *
 * Provides fetching coupons and updating coupon status
 * through the BffMidFidApiService endpoints.
 */
class CouponsRepository @Inject constructor(
    private val service: BffMidFidApiService,
    private val tokenProvider: TokenRefresher,
) {
    /**
     * Fetches all available coupons for the user.
     * @param facilityId Optional store ID; coupons also available there get it added to their stores
     * @return Result containing coupons data or exception
     */
    suspend fun fetchCoupons(facilityId: String? = null): Result<CouponsContentDomain> = handleHttpErrors {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()

        // Optional: fetch with storeService if available
        val withStoreServiceResult: Result<CouponsContentDomain>? = if (facilityId != null) {
            val resp = service.getCoupons(token.accessTokenValue, bearerIdToken(token), facilityId)
            if (resp.isSuccessful) {
                val couponsList = resp.body()?.data?.coupons?.map { it.toCoupon() }
                Result.success(CouponsContentDomain(couponsList = couponsList))
            } else {
                // This failure never fails the whole fetch; it only means no coupon gets the
                // facility added.
                Result.failure(ApiErrorMapper.toThrowable(
                    ApiErrorMapper.toApiError(resp, "Error fetching coupons with storeService")
                ))
            }
        } else null

        // Always fetch general coupons (no storeService)
        val generalResp = service.getCoupons(token.accessTokenValue, bearerIdToken(token))
        if (generalResp.isSuccessful) {
            val body = generalResp.body()
            val mappedCoupons = body?.data?.coupons?.map { couponDetail ->
                val isMatch = withStoreServiceResult?.getOrNull()?.couponsList?.any { it.gcn == couponDetail.gcn } == true
                val updatedStores = if (isMatch) {
                    // A coupon whose stores is null keeps null stores, so the facility is not
                    // added.
                    val storeList = couponDetail.stores?.toMutableList()
                        ?.plus(FacilityServiceId.fromString(facilityId!!).facilityServiceIdValue())
                    couponDetail.copy(stores = storeList)
                } else couponDetail
                updatedStores.toCoupon()
            }

            val coupons = CouponsContentDomain(
                couponsList = mappedCoupons,
                couponsCount = body?.data?.bffAdditionalInformations?.couponsExpiringSoonCountTotal.orZero()
            )
            Result.success(coupons)
        } else {
            Result.failure(ApiErrorMapper.toThrowable(
                ApiErrorMapper.toApiError(generalResp, "Error fetching coupons ")
            ))
        }
    }


    /**
     * Updates the status of coupons
     * @param action The action to apply to the coupons
     * @param eanList The codes of the coupons to update; empty ones are skipped
     * @return Result containing the updated coupons or exception
     */
    suspend fun updateCouponsStatus(action: CouponAction, eanList: List<String>): Result<List<BffCouponDetailsResponse>> = handleHttpErrors {
        val access = tokenProvider.refresh() ?: throw RequireSignInThrowable()

        // If every code is empty, an empty list is still sent.
        val updateRequests = eanList.filter { it.isNotEmpty() }.map { id ->
            BffCouponUpdateBody(
                action.type,
                if (id.length == 13) id else null,
                if (id.length != 13) id else null,
                id
            )
        }

        val response = service.putCoupons(
            updateRequests,
            token = access.accessTokenValue,
            idToken = bearerIdToken(access),
        )
        if (response.isSuccessful) {
                // A successful response without coupons yields an empty list rather than a
                // failure.
                Result.success(response.body()?.data?.coupons?: emptyList())
        } else {
            val error = ApiErrorMapper.toApiError(response, "Error update coupons status ")
            Result.failure(ApiErrorMapper.toThrowable(error))
        }
    }
}
