/*
 * Fetches coupon data from the backend API, maps each response into a CouponModel and publishes it
 * through two replaying shared flows, one for smart coupons and one for coupon details.
 * getSmartCoupon keeps only its newest request running, waits at most three seconds, logs failures
 * and emits only coupons that have products. fetchCouponById throws failures to its caller and
 * always emits and returns the mapped model. clearSmartCoupon pushes null into the smart coupon
 * flow.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.toCouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.getIdTokenAsBearer
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.shared_core.util.DebugTracer

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withTimeout

class CouponDetailRepositoryImpl @Inject constructor(
    private val smartCouponService: BffMidFidApiService,

    private val tokenProvider: TokenProvider
) : CouponDetailRepository {

    /**
     * With replay = 1, a new collector immediately receives the last emitted smart coupon, or null
     * after clearSmartCoupon; asSharedFlow below exposes it read-only.
     */
    private val _smartCouponFlow = MutableSharedFlow<CouponModel?>(replay = 1)
    override fun getSmartCouponFlow() = _smartCouponFlow.asSharedFlow()

    private val _couponDetailsFlow = MutableSharedFlow<CouponModel?>(replay = 1)
    override fun getCouponDetailsFlow() = _couponDetailsFlow.asSharedFlow()

    /**
     * Errors, including a missing sign-in token and timeouts, are caught and logged here, so
     * callers learn of results only through getSmartCouponFlow.
     */
    override suspend fun getSmartCoupon(ean: String, slotId: String, storeService: String) {
        // Cancels and waits for a still-running earlier request, so only the newest request can
        // emit. The earlier caller's await then fails, and it logs and emits nothing.
        if (job?.isActive == true) {
            DebugTracer.error("Cancelling previous job, fetching new smart coupon")
            job?.cancelAndJoin()
        }
        runCatching {
            coroutineScope {
                job = async {
                    val authData = tokenProvider.getToken()
                    ?: throw RequireSignInThrowable()
                    // After 3000 ms the request is cancelled with a timeout exception, which
                    // runCatching turns into the logged failure path.
                    withTimeout(3000) {
                        smartCouponService.getCoupon(
                            ean,
                            slotId,
                            storeService,
                            authData.accessToken,
                            authData.getIdTokenAsBearer()
                        )
                    }
                }
                // job?.await() yields a nullable response, which is why the mapping below reads
                // every field through safe calls.
                job?.await()
            }
        }.onFailure { e ->
            DebugTracer.error("Error while fetching smart coupon", e)
        }.onSuccess { result ->
            val coupon = result?.data?.coupon
            val smartCoupon = CouponModel(
                requirements = coupon?.requirements ?: "",
                description = coupon?.description ?: "",
                descriptionField = coupon?.descriptionField ?: "",
                category = coupon?.category ?: "",
                validityStartDate = coupon?.validityStartDate ?: "",
                validityEndDate = coupon?.validityEndDate ?: "",
                storeType = coupon?.storeType.toCouponStoreType(),
                reimbursementType = coupon?.reimbursementType ?: "",
                image = Image(
                    imagePatternId = coupon?.image?.patternId ?: "",
                    damId = coupon?.image?.damId ?: "",
                    imageName = coupon?.image?.name ?: ""
                ),
                products = coupon?.products?.mapNotNull { it.toDomain(ParsingErrorReporter())?.let(::PlpItemData) } ?: listOf()
            )
            // A coupon whose products are all missing or unparseable is not emitted, so collectors
            // keep the previously replayed value. For example, three products that all map to null
            // give an empty list and no emission.
            if (smartCoupon.products.isNotEmpty()) {
                // Emit the result to notify all collectors
                _smartCouponFlow.emit(smartCoupon)
            }
        }
    }

    /**
     * Unlike getSmartCoupon, there is no timeout or error catching. A missing token throws
     * RequireSignInThrowable and network errors reach the caller.
     */
    override suspend fun fetchCouponById(
        couponId: String,
        storeServiceId: String
    ): CouponModel {
        val authData = tokenProvider.getToken()
            ?: throw RequireSignInThrowable()
        val result = smartCouponService.getCoupon(
            couponId,
            storeService = storeServiceId,
            accessToken = authData.accessToken,
            bearerToken = authData.getIdTokenAsBearer()
        )
        val couponModel = result.let { couponResponse ->
            CouponModel(
                requirements = couponResponse.data.coupon.requirements ?: "",
                description = couponResponse.data.coupon.description,
                descriptionField = couponResponse.data.coupon.descriptionField ?: "",
                category = couponResponse.data.coupon.category,
                validityStartDate = couponResponse.data.coupon.validityStartDate ?: "",
                validityEndDate = couponResponse.data.coupon.validityEndDate ?: "",
                storeType = couponResponse.data.coupon.storeType.toCouponStoreType(),
                reimbursementType = couponResponse.data.coupon.reimbursementType ?: "",
                image = Image(
                    imagePatternId = couponResponse.data.coupon.image?.patternId ?: "",
                    damId = couponResponse.data.coupon.image?.damId ?: "",
                    imageName = couponResponse.data.coupon.image?.name ?: ""
                ),
                products = couponResponse.data.coupon.products?.mapNotNull { it.toDomain(ParsingErrorReporter())?.let(::PlpItemData) }?: listOf()
            )
        }
        // Emitting before returning means collectors of getCouponDetailsFlow see the same model
        // the caller receives.
        _couponDetailsFlow.emit(couponModel)
        return couponModel
    }

    override suspend fun clearSmartCoupon() {
        // Emitting null replaces the replayed coupon, so late collectors get null rather than the
        // last coupon.
        _smartCouponFlow.emit(null)
    }

    private companion object {
        /**
         * Held in the companion object, so this job is shared by every instance of the repository,
         * and cancellation in getSmartCoupon applies across all of them.
         */
        private var job: Deferred<BffCouponResponse>? = null
    }
}
