/*
 * Fetches and updates the signed-in user's coupons through the BFF API service and turns the
 * responses into Result values. Each method first gets a token from the token provider, throws
 * RequireSignInThrowable when there is none, and runs inside runSafeApiCall. fetchCoupons asks
 * only for a fixed set of statuses and picks one of three request shapes from facilityId and
 * inStore. updateCouponsStatus sends one update body per non-empty code. An unsuccessful HTTP
 * response becomes Result.failure rather than a thrown exception.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.BffCouponUpdateBody
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.data.entities.extension.toResponseThrowable
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.extension.getAnabelKey
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.toCouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities.CouponAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.getIdTokenAsBearer
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import com.cysanex.fid.android.shared_core.extension.orZero

import javax.inject.Inject

/**
 * Holds only the injected service and token provider and keeps no mutable state, so calls do not
 * depend on each other's order.
 */
class CouponsRepositoryImpl @Inject constructor(
    private val service: BffMidFidApiService,
    private val tokenProvider: TokenProvider
) : CouponsRepository {

    override suspend fun fetchCoupons(
        facilityId: String?,
        inStore: Boolean
    ): Result<CouponsContentDomain> = runSafeApiCall {
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()

        // Keeps every CouponStatus entry except CANCELLED, EXPIRED, UNLOADTOCARD and UNKNOWN, and
        // joins their type values with commas. If every entry were excluded, the empty string
        // becomes null, so no status filter is passed.
        val statuses = CouponStatus.entries
            .filter { coupon -> coupon !in listOf(CouponStatus.CANCELLED, CouponStatus.EXPIRED, CouponStatus.UNLOADTOCARD, CouponStatus.UNKNOWN) }
            .joinToString(",") { coupon -> coupon.type }
            .ifEmpty { null }

        val accessToken = token.accessToken
        val idToken = token.getIdTokenAsBearer()

        // Without a facility, one unfiltered request is made and inStore is ignored.
        if (facilityId == null) {
            val response = service.getCoupons(accessToken, idToken, status = statuses)

            if (response.isSuccessful) {
                val data = response.body()?.data

                // coupons stays null when the body, data or coupon list is missing, while the
                // expiring-soon count falls back to zero through orZero.
                val coupons = data?.coupons?.map { it.toCouponModel() }
                Result.success(
                    CouponsContentDomain(
                        coupons = coupons,
                        couponsExpiringSoonCountTotal = data?.bffAdditionalInformations?.couponsExpiringSoonCountTotal.orZero()
                    )
                )
            } else {
                Result.failure(response.toThrowable("Error fetching coupons ").toResponseThrowable())
            }
        } else {
            // two api call with different facility id as parameters and merge the result
            if (inStore) {
                // The store-filtered response is used only to learn which gcn values belong to
                // this facility. Its own count is never returned.
                val responseWithStoreService =
                    service.getCoupons(accessToken, idToken, facilityId, status = statuses)
                if (responseWithStoreService.isSuccessful) {
                    // fetch the other coupons without storeService
                    val responseWithoutStoreService =
                        service.getCoupons(accessToken, idToken, status = statuses)
                    // The returned list and the expiring-soon total both come from this unfiltered
                    // second response.
                    if (responseWithoutStoreService.isSuccessful) {
                        val couponWithStoreService =
                            responseWithStoreService.body()?.data?.coupons?.map { it.toCouponModel() }
                                ?: emptyList()
                        val coupons =
                            responseWithoutStoreService.body()?.data?.coupons?.map {
                                // Runs a linear search of the store list for each coupon, so the
                                // cost grows with the product of both list sizes.
                                val match = couponWithStoreService.find { couponWithStoreService ->
                                    couponWithStoreService.gcn == it.gcn
                                }
                                // A matched coupon gets the facility's key appended to its stores,
                                // for example [a] becomes [a, key]. If stores is null, the safe
                                // calls leave it null even on a match.
                                val coupon = if (match != null) {
                                    it.copy(stores = it.stores?.toMutableList()?.plus(FacilityServiceId(facilityId).getAnabelKey()))
                                } else it
                                coupon.toCouponModel()
                            }
                        Result.success(
                            CouponsContentDomain(
                                coupons = coupons,
                                responseWithoutStoreService.body()?.data?.bffAdditionalInformations?.couponsExpiringSoonCountTotal.orZero()
                            )
                        )
                    } else {
                        Result.failure(
                            responseWithoutStoreService.toThrowable(
                                defaultMessage = "Error fetching coupons "
                            ).toResponseThrowable()
                        )
                    }
                } else {
                    // When the filtered call fails, the unfiltered call is never made.
                    Result.failure(
                        responseWithStoreService.toThrowable(
                            defaultMessage = "Error fetching coupons with storeService"
                        ).toResponseThrowable()
                    )
                }
            } else {
                // Outside the store, the single filtered response is returned as it is, with no
                // merge.
                val response =
                    service.getCoupons(accessToken, idToken, storeService = facilityId, status = statuses)

                if (response.isSuccessful) {
                    val data = response.body()?.data

                    val coupons = data?.coupons?.map { it.toCouponModel() }
                    Result.success(
                        CouponsContentDomain(
                            coupons = coupons,
                            couponsExpiringSoonCountTotal = data?.bffAdditionalInformations?.couponsExpiringSoonCountTotal.orZero()
                        )
                    )
                } else {
                    Result.failure(
                        response.toThrowable(defaultMessage = "Error fetching coupons with storeService")
                            .toResponseThrowable()
                    )
                }
            }
        }
    }

    override suspend fun updateCouponsStatus(
        action: CouponAction,
        eanList: List<String>
    ): Result<List<BffCouponDetailsResponse>?> =
        runSafeApiCall {
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()

            val accessToken = token.accessToken
            val idToken = token.getIdTokenAsBearer()

            // Empty codes are dropped. A 13-character code fills ean13 and leaves gcn null, and
            // any other length fills gcn instead. If every code is empty, an empty list is still
            // sent.
            val coupons =
                eanList.filter { it.isNotEmpty() }.map { couponId ->
                    BffCouponUpdateBody(
                        action = action.type,
                        ean13 = if (couponId.length == 13) couponId else null,
                        gcn = if (couponId.length != 13) couponId else null,
                    )
                }
            val response = service.putCoupons(coupons, accessToken = accessToken, bearerToken = idToken)

            if (response.isSuccessful) {
                // A missing coupon list yields an empty list, so success never carries null even
                // though the type allows it.
                Result.success(response.body()?.data?.coupons.orEmpty())
            } else {
                // Unlike the fetch paths, this failure is not passed through toResponseThrowable.
                Result.failure(response.toThrowable(defaultMessage = "Error update coupons status "))
            }
        }

}
