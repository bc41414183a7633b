/*
 * Fetches a coupon from the backend using the signed-in user's token, maps the response into a
 * CouponModel and publishes it on one of two shared flows that replay the latest value.
 * fetchCouponById returns the model and lets any failure reach the caller. getSmartCoupon returns
 * nothing: it publishes only coupons that carry products, and it logs failures instead of throwing
 * them. getSmartCoupon tracks its in-flight request in a companion-level field that every instance
 * shares, so each new call supersedes the previous one.
 */
package com.cysanex.fid.android.coupons.smartcoupon.data

import product.ProductItem
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.Image
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.buildHeader
import com.cysanex.fid.android.shared.util.Logger
import javax.inject.Inject
import javax.inject.Singleton
import mapper.ProductMapper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withTimeout

/**
 * Repository responsible for fetching coupon details from the backend service.
 *
 * This class handles:
 * - Retrieving coupon data from the `smartCouponService` via suspending API calls.
 * - Managing request lifecycles and cancellations (cancelling a previous in-flight smart coupon request).
 * - Emitting results through hot Flows for reactive consumption across the app.
 *
 * This class holds shared mutable state (`activeCouponRequest`) in its companion object.
 */
@Singleton
class CouponDetailRepository @Inject constructor(
    private val smartCouponService: BffMidFidApiService,
    private val tokenProvider: TokenProvider
) {
    companion object {
        /**
         * Lives in the companion object, so calls on any instance see and replace the same
         * request; writes to it in getSmartCoupon happen under the class-object lock.
         */
        private var activeCouponRequest: Deferred<BffCouponResponse>? = null
    }

    /**
     * replay = 1 lets a collector that subscribes after an emission still receive the most recent
     * coupon.
     */
    private val mutableCouponFlow = MutableSharedFlow<CouponModel>(replay = 1)
    val couponFlow = mutableCouponFlow.asSharedFlow()

    private val mutableCouponByIdFlow = MutableSharedFlow<CouponModel>(replay = 1)
    val couponByIdFlow: SharedFlow<CouponModel> = mutableCouponByIdFlow.asSharedFlow()

    suspend fun fetchCouponById(couponId: String, storeServiceId: String): CouponModel {
        // A missing token throws RequireSignInThrowable straight to the caller, since this method
        // has no catching wrapper.
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        val response = smartCouponService.getCoupon(
            ean = couponId,
            storeServiceId = storeServiceId,
            xAcmMidFidToken = token.accessToken,
            xHeader = buildHeader(token)
        )
        val coupon = response.data.coupon
        val image = coupon.image
        val coupons = coupon.products

        return CouponModel(
            description = coupon.description,
            descriptionField = coupon.descriptionField ?: "",
            category = coupon.category,
            validityStartDate = coupon.validityStartDate ?: "",
            validityEndDate = coupon.validityEndDate ?: "",
            storeType = coupon.storeType ?: "",
            reimbursementType = coupon.reimbursementType ?: "",
            requirements = coupon.requirements ?: "",
            image = Image(
                patternId = image?.patternId ?: "",
                damId = image?.damId ?: "",
                name = image?.name ?: ""
            ),
            products = coupons?.map { ProductItem(it.toDomain(ProductMapper())) } ?: emptyList()
        ).apply {
            // The coupon is emitted before it is returned, so collectors of couponByIdFlow and the
            // direct caller get the same instance.
            mutableCouponByIdFlow.emit(this)
        }
    }

    suspend fun getSmartCoupon(ean: String, slotId: String, storeService: String) {
        // This check runs before the token lookup, so an older request is stopped even if this
        // call later fails for lack of a token.
        activeCouponRequest?.takeIf { it.isActive }?.run {
            Logger.e("Cancelling previous job, fetching new smart coupon")
            cancelAndJoin()
        }
        // Any exception inside, including a missing token, a timeout or cancellation by a newer
        // call, ends up in onFailure rather than escaping.
        runCatching {
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()

            // Bounds the token-protected network call and its await to 3000 ms; when the limit is
            // reached, the timeout exception is caught and logged below.
            withTimeout(3000) {
                // LAZY start means the network call does not begin until await, so the request is
                // registered as active before any work runs.
                val request = async(start = CoroutineStart.LAZY) {
                    smartCouponService.getCoupon(
                        ean = ean,
                        slotId = slotId,
                        storeServiceId = storeService,
                        xAcmMidFidToken = token.accessToken,
                        xHeader = buildHeader(token)
                    )
                }
                // Publish this request and cancel whichever one it replaces as a single step, so
                // concurrent calls cannot both keep running.
                synchronized(CouponDetailRepository) {
                    // Swaps in the new request and returns the old one, which is then cancelled
                    // outside the lock; the superseded caller's await throws and its call ends in
                    // onFailure.
                    activeCouponRequest.also { activeCouponRequest = request }
                }?.cancelAndJoin()
                request.await()
            }
        }
            .onSuccess {
                // Safe calls let a response with no coupon still map to a CouponModel made of
                // empty strings and no products.
                val coupon = it?.data?.coupon
                val image = coupon?.image
                val coupons = coupon?.products

                CouponModel(
                    description = coupon?.description ?: "",
                    descriptionField = coupon?.descriptionField ?: "",
                    category = coupon?.category ?: "",
                    validityStartDate = coupon?.validityStartDate ?: "",
                    validityEndDate = coupon?.validityEndDate ?: "",
                    storeType = coupon?.storeType ?: "",
                    reimbursementType = coupon?.reimbursementType ?: "",
                    requirements = coupon?.requirements ?: "",
                    image = Image(
                        patternId = image?.patternId ?: "",
                        damId = image?.damId ?: "",
                        name = image?.name ?: ""
                    ),
                    products = coupons?.map { ProductItem(it.toDomain(ProductMapper())) }
                        ?: emptyList()
                ).apply {
                    // A coupon with an empty product list, including the all-empty fallback above,
                    // is dropped, and couponFlow keeps its previous value.
                    if (this.products.isNotEmpty()) {
                        mutableCouponFlow.emit(this)
                    }
                }
            }
            .onFailure {
                // Failures are only logged; callers get no signal, and couponFlow does not change.
                Logger.e("Error while fetching smart coupon", it)
            }
    }

}
