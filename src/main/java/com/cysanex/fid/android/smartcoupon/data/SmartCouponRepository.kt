/*
 * Fetches one smart coupon for a product and store from the BFF service, maps the response into a
 * SmartCouponModel and publishes it to collectors through a shared flow that replays the latest
 * coupon. Each call first cancels and waits for a still-running earlier request, which is kept in
 * a companion-level Deferred. It then starts a new request bounded by a three-second timeout.
 * Failures, timeouts included, are only logged and never reach collectors, and a coupon without
 * products is dropped as well.
 */
package com.cysanex.fid.android.smartcoupon.data

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BFFSmartCouponResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.shared.util.Logger
import com.cysanex.fid.android.smartcoupon.model.Image
import com.cysanex.fid.android.smartcoupon.model.SmartCouponModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withTimeout
import lm.ProductDomainMapper
import app.plp.model.PlpItemData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class SmartCouponRepository @Inject constructor(private val smartCouponService: BffMidFidApiService) {

    /**
     * With replay set to 1, a new collector at once receives the last emitted coupon; nothing is
     * emitted before the first successful fetch that has products.
     */
    private val smartCouponFlow = MutableSharedFlow<SmartCouponModel>(replay = 1)
    val smartCoupon: SharedFlow<SmartCouponModel> = smartCouponFlow.asSharedFlow()

    private companion object {
        // Keeps the latest request so the next call can cancel it. The finished Deferred stays
        // here after it completes, which is why callers check isActive.
        var job: Deferred<BFFSmartCouponResponse?>? = null
    }

    suspend fun getSmartCoupon(
        ean: String,
        slotId: String,
        storeService: String,
        accessToken: String,
        bearerToken: String,
        loyaltyCardId: String
    ) {
        // A completed or cancelled job is ignored; only one still running is cancelled and joined
        // before the new request starts.
        val currentActiveJob = job?.takeIf { it.isActive }

        currentActiveJob?.let {
            Logger.e("Cancelling previous job, fetching new smart coupon")
            it.cancelAndJoin()
        }

        runCatching {
            // The timeout covers both launching and awaiting the request. When it expires, the
            // exception is caught by runCatching and handled in onFailure, as is the cancellation
            // a superseded call sees from await.
            withTimeout(3000) {
                job = async {
                    smartCouponService.getSmartCoupon(
                        ean,
                        slotId,
                        storeService,
                        accessToken,
                        bearerToken,
                        loyaltyCardId
                    )
                }

                job?.await()
            }
        }.onSuccess {
            val couponResponse = it
            val requirements = couponResponse?.data?.coupon?.requirements ?: ""
            // A missing coupon or ean13 gives id 0.
            val id = couponResponse?.data?.coupon?.ean13?.toLong() ?: 0L
            val description = couponResponse?.data?.coupon?.description ?: ""
            val descriptionField = couponResponse?.data?.coupon?.descriptionField ?: ""
            val category = couponResponse?.data?.coupon?.category ?: ""
            val validityStartDate = couponResponse?.data?.coupon?.validityStartDate ?: ""
            val validityEndDate = couponResponse?.data?.coupon?.validityEndDate ?: ""
            val storeType = couponResponse?.data?.coupon?.storeType ?: ""
            val reimbursementType = couponResponse?.data?.coupon?.reimbursementType ?: ""
            val image = Image(
                patternId = couponResponse?.data?.coupon?.image?.patternId ?: "",
                damId = couponResponse?.data?.coupon?.image?.damId ?: "",
                imageName = couponResponse?.data?.coupon?.image?.name ?: "",
            )

            // Each product gets a new ProductDomainMapper and is wrapped as PlpItemData; a missing
            // list becomes empty.
            val products = couponResponse?.data?.coupon?.products?.map {
                PlpItemData(it.toDomain(ProductDomainMapper()))
            } ?: emptyList()

            val smartCoupon = SmartCouponModel(
                id = id,
                title = description,
                subTitle = descriptionField,
                category = category,
                validityStartDate = validityStartDate,
                validityEndDate = validityEndDate,
                storeType = storeType,
                reimbursementType = reimbursementType,
                requirements = requirements,
                image = image,
                products = products
            )

            // A null response yields no products, so nothing is emitted and collectors keep the
            // previously replayed coupon.
            if (smartCoupon.products.isNotEmpty()) smartCouponFlow.emit(smartCoupon)
        }.onFailure {
            Logger.e("Error while fetching smart coupon", it)
        }
    }
}
