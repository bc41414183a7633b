/*
 * Fetches coupon details from the BFF service and publishes them to two separate replaying shared
 * flows: one for the "smart" coupon found by EAN and slot, and one for coupons fetched by id. Both
 * fetch paths refresh the sign-in tokens first and map the response into a CouponModel.
 * getSmartCoupon cancels any request still running, enforces a timeout, logs failures and emits
 * only coupons with products. fetchCouponById emits every result and lets errors reach the caller.
 * resetSmartCoupon clears the smart coupon flow by emitting null.
 */
package com.cysanex.fid.android.coupons.smartcoupon.data.repositories

import couponmapper.toCouponStoreType
import app.plp.model.PlpItemData
import reporting.ErrorReporter
import coupondetail.CouponDetailRepository
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.Image
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.util.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withTimeout

class CouponDetailRepositoryImpl @Inject constructor(
    private val smartCouponService: BffMidFidApiService,
    private val tokenProvider: TokenRefresher
) : CouponDetailRepository {
    /**
     * With replay = 1, each new collector gets the latest smart coupon (or null after a reset) at
     * once.
     */
    private val smartCouponState = MutableSharedFlow<CouponModel?>(replay = 1)
    private val smartCouponStates = smartCouponState.asSharedFlow()

    companion object {
        // Held in the companion, so it is shared by every instance; a call on any instance can
        // cancel a request started by another.
        private var smartCouponJob: Deferred<BffCouponResponse?>? = null
    }


    override suspend fun getSmartCoupon(ean: String, slotId: String, storeService: String) {
        // Completed or cancelled jobs are ignored, so only a request still running is cancelled.
        val currentJob = smartCouponJob?.takeIf { it.isActive }

        currentJob?.let {
            AppLogger.e("Cancelling previous job, fetching new smart coupon")
            // Waits until the old request has finished cancelling before the new one starts.
            it.cancelAndJoin()
        }

        runCatching {
            // A null token result throws inside runCatching, so it is logged and nothing is
            // emitted.
            val tokens = tokenProvider.refresh() ?: throw RequireSignInThrowable()

            // The token refresh runs before this block, so it is not counted in the 3000 ms limit.
            // A timeout throws inside runCatching and ends in onFailure.
            withTimeout(3000) {
                // The Deferred is stored before it is awaited so a later call can find it and
                // cancel it.
                smartCouponJob = async {
                    smartCouponService.getCoupon(
                        ean,
                        slotId,
                        storeService,
                        tokens.accessTokenValue,
                        tokens.bearerIdToken
                    )
                }

                // The response type is nullable, so every field below is read with safe calls and
                // defaults to empty.
                smartCouponJob?.await()
            }
        }.onSuccess { result ->

            val couponResult = CouponModel(
                couponValue = result?.data?.coupon?.description.orEmpty(),
                couponRequirement = result?.data?.coupon?.descriptionField.orEmpty(),
                category = result?.data?.coupon?.category.orEmpty(),
                validityStartDate = result?.data?.coupon?.validityStartDate.orEmpty(),
                validityEndDate = result?.data?.coupon?.validityEndDate.orEmpty(),
                storeType = result?.data?.coupon?.storeType.toCouponStoreType(),
                reimbursementType = result?.data?.coupon?.reimbursementType.orEmpty(),
                requirements = result?.data?.coupon?.requirements.orEmpty(),
                image = Image(
                    patternId = result?.data?.coupon?.image?.patternId.orEmpty(),
                    damId = result?.data?.coupon?.image?.damId.orEmpty(),
                    name = result?.data?.coupon?.image?.name.orEmpty()
                ),

                products = result?.data?.coupon?.products?.map {
                    // Each product gets its own new ErrorReporter for its mapping.
                    PlpItemData(it.toDomain(ErrorReporter()))
                }.orEmpty()
            )
            // A coupon with no products is dropped, so the flow keeps replaying its previous
            // value.
            if (couponResult.products.isNotEmpty()) {
                smartCouponState.emit(couponResult)
            }
        }.onFailure { error ->
            AppLogger.e("Error while fetching smart coupon", error)
        }
    }

    /**
     * Exposes the flow fed by fetchCouponById, not the smart coupon flow.
     */
    override fun getCouponStates(): SharedFlow<CouponModel?> {
        return couponStates
    }

    /**
     * Unlike getSmartCoupon, this has no timeout, cancels no earlier request and catches nothing,
     * so a missing token or a failing request reaches the caller.
     */
    override suspend fun fetchCouponById(couponId: String, storeServiceId: String): CouponModel? {
        val tokens = tokenProvider.refresh() ?: throw RequireSignInThrowable()

        val result =
            smartCouponService.getCoupon(
                couponId,
                storeService = storeServiceId,
                accessToken = tokens.accessTokenValue,
                idToken = tokens.bearerIdToken
            )

        // Description and category are used without null defaults, unlike the other fields.
        val couponResult = CouponModel(
            couponValue = result.data.coupon.description,
            couponRequirement = result.data.coupon.descriptionField.orEmpty(),
            category = result.data.coupon.category,
            validityStartDate = result.data.coupon.validityStartDate.orEmpty(),
            validityEndDate = result.data.coupon.validityEndDate.orEmpty(),
            storeType = result.data.coupon.storeType.toCouponStoreType(),
            reimbursementType = result.data.coupon.reimbursementType.orEmpty(),
            requirements = result.data.coupon.requirements.orEmpty(),
            image = Image(
                patternId = result.data.coupon.image?.patternId.orEmpty(),
                damId = result.data.coupon.image?.damId.orEmpty(),
                name = result.data.coupon.image?.name.orEmpty()
            ),

            products = result.data.coupon.products?.map {
                PlpItemData(it.toDomain(ErrorReporter()))
            }.orEmpty()
        )

        // Emitted even when the product list is empty.
        couponState.emit(couponResult)

        return couponResult
    }

    override fun getSmartCouponStates(): SharedFlow<CouponModel?> {
        return smartCouponStates
    }

    override suspend fun resetSmartCoupon() {
        // Emitting null replaces the replayed value, so later collectors see no coupon.
        smartCouponState.emit(null)
    }

    /**
     * Declared here but set up during construction, before any method can run.
     */
    private val couponState = MutableSharedFlow<CouponModel?>(replay = 1)
    private val couponStates = couponState.asSharedFlow()
}
