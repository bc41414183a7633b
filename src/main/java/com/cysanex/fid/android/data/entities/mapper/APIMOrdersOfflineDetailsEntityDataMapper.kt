/*
 * Converts a nullable offline-order details response into the domain details model, returning null
 * when the response, its data or its offlineOrder is absent. Absent text becomes an empty string,
 * absent amounts become 0.0 with an unscaled value and scale of 0, and absent lists become empty
 * lists. Product and payment entries go through the two injected mappers, and VAT lines and reward
 * groups go through asDomain extensions.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.APIMOrdersOfflineDetailsResponseData
import com.cysanex.fid.android.data.entities.extension.amountWithScale
import com.cysanex.fid.android.data.entities.extension.asDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsDomain
import com.cysanex.fid.android.shared.base.BaseDataMapper
import javax.inject.Inject

class APIMOrdersOfflineDetailsEntityDataMapper @Inject constructor(
    private val productListMapper: APIMOrdersOfflineDetailsProductEntityDataMapper,
    private val paymentListMapper: APIMOrdersOfflineDetailsPaymentEntityDataMapper
) : BaseDataMapper<APIMOrdersOfflineDetailsResponseData?, OrdersOfflineDetailsDomain?>() {
    override fun transform(entity: APIMOrdersOfflineDetailsResponseData?): OrdersOfflineDetailsDomain? {
        // The early return means every later field reads from a non-null order, so an empty
        // response yields null rather than an order filled with zero defaults.
        val apimOrdersOfflineDetails = entity?.data?.offlineOrder ?: return null

        // Order total, pre-discount amount and immediate discount each fill three fields: the
        // amountWithScale result, the unscaled value as Int, and the scale. An orderAmount with
        // unscaledAmount 1250 and scale 2 gives the amountWithScale result, 1250 and 2. The
        // loyalty reward and the VAT total keep only the scaled amount. A null list from either
        // injected mapper becomes an empty list. mapNotNull drops VAT entries whose asDomain
        // returns null, while map keeps every reward group. orderDate and orderDateKey pass
        // through unchanged and may stay null.
        return OrdersOfflineDetailsDomain(
            loyaltyCardNumber = apimOrdersOfflineDetails.loyaltyCardNumber ?: "",
            orderDate = apimOrdersOfflineDetails.orderDate,
            orderAmountTotal = apimOrdersOfflineDetails.orderAmount?.amountWithScale() ?: 0.0,
            unscaledAmountTotal = apimOrdersOfflineDetails.orderAmount?.unscaledAmount?.toInt() ?: 0,
            scaleTotal = apimOrdersOfflineDetails.orderAmount?.scale ?: 0,
            amountBeforeDiscount = apimOrdersOfflineDetails.amountBeforeDiscount?.amountWithScale() ?: 0.0,
            unscaledAmountBeforeDiscount = apimOrdersOfflineDetails.amountBeforeDiscount?.unscaledAmount?.toInt() ?: 0,
            scaleBeforeDiscount = apimOrdersOfflineDetails.amountBeforeDiscount?.scale ?: 0,
            amountImmediateDiscount = apimOrdersOfflineDetails.amountImmediateDiscount?.amountWithScale() ?: 0.0,
            unscaledAmountImmediateDiscount = apimOrdersOfflineDetails.amountImmediateDiscount?.unscaledAmount?.toInt() ?: 0,
            scaleImmediateDiscount = apimOrdersOfflineDetails.amountImmediateDiscount?.scale ?: 0,
            amountRewardedOnLoyalty = apimOrdersOfflineDetails.amountRewardedOnLoyalty?.amountWithScale() ?: 0.0,
            storeId = apimOrdersOfflineDetails.store?.facilityId ?: "",
            storeName = apimOrdersOfflineDetails.store?.facilityName ?: "",
            productList = productListMapper.transform(apimOrdersOfflineDetails.offlineOffers) ?: emptyList(),
            paymentList = paymentListMapper.transform(apimOrdersOfflineDetails.payments) ?: emptyList(),
            paidVATList = apimOrdersOfflineDetails.paidVAT?.mapNotNull { it.asDomain() } ?: emptyList(),
            vatTotal = apimOrdersOfflineDetails.totalVATAmount?.amountWithScale() ?: 0.0,
            enrolledJourneys = apimOrdersOfflineDetails.rewardGroups?.map { it.asDomain() } ?: emptyList(),
            digitalStickers = apimOrdersOfflineDetails.digitalStickers ?: emptyList(),
            orderDateKey = apimOrdersOfflineDetails.orderDateKey
        )
    }
}
