/*
 * Builds the display model for one offline order's details from its domain object. It drops
 * zero-priced loyalty and cash-register coupon lines and payments whose choice is "16". The
 * remaining products and payments go to the two injected item mappers. Amounts and dates are
 * formatted as text where the model needs text, and the other fields are copied across unchanged.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.mapper

import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsDomain
import com.cysanex.fid.android.presentation.ui.orders.offline.extension.asModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsPaymentModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsProductModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.formatOrderOfflineTime
import com.cysanex.fid.android.shared_core.extension.formatOrdersOfflineDate

import javax.inject.Inject

/**
 * The two injected mappers do the per-item conversion; this class only filters the lists and
 * assembles the top-level fields.
 */
class OrdersOfflineDetailsModelDataMapper @Inject constructor(
    private val ordersOfflineDetailsProductModelDataMapper: OrdersOfflineDetailsProductModelDataMapper,
    private val ordersOfflineDetailsPaymentModelDataMapper: OrdersOfflineDetailsPaymentModelDataMapper
){
    /**
     * Nothing in this body throws IllegalArgumentException directly.
     */
    @Throws(IllegalArgumentException::class)
    fun transform(
        entity: OrdersOfflineDetailsDomain,
    ): OrdersOfflineDetailsModel {
        //do not show coupon which amount is 0
        val filteredOrdersOfflineDetailsProductAPI = entity.productList.filter {
            // A product is dropped only when both parts hold: its trimmed name matches one of the
            // two coupon labels, ignoring case, and its price is exactly 0.0. For example, "
            // Coupon Fidelite " at 0.0 is removed, the same coupon at 0.5 stays, and any other
            // product at 0.0 stays.
            !(
                    (
                            it.name.trim().equals(
                                "coupon fidelite",
                                ignoreCase = true
                            ) ||
                                    it.name.trim().equals(
                                        "coupon rem caisse",
                                        ignoreCase = true
                                    )
                            ) &&
                            it.price == 0.0
                    )
        }

        //do not show payments with code 16
        val filteredOrdersOfflineDetailsPaymentAPI = entity.paymentList.filter {
            // The match is an exact string comparison, so a choice of " 16" is kept.
            !(
                    it.choice == "16"
                    )
        }
        // The store address is always empty. The date is formatted only when it is non-null and
        // non-empty, and null otherwise. The time is formatted whenever the date is non-null, and
        // is "" when it is null. showPaidBy uses the filtered payments, so an order paid only with
        // code "16" shows no paid-by section. The immediate discount and VAT totals are passed
        // through unformatted.
        return OrdersOfflineDetailsModel(
            orderStoreName = entity.storeName,
            orderStoreAddress = "",
            orderAmount = entity.orderAmountTotal.formatAsEuros(),
            orderDate = if ((entity.orderDate?.isNotEmpty() == true))entity.orderDate.formatOrdersOfflineDate() else null,
            orderTime = entity.orderDate?.formatOrderOfflineTime() ?: "",
            downloadBillReceiptUrl = entity.downloadUrl,
            products = ordersOfflineDetailsProductModelDataMapper.transform(filteredOrdersOfflineDetailsProductAPI) as List<OrdersOfflineDetailsProductModel>,
            amountBeforeDiscount = entity.amountBeforeDiscount.formatAsEuros(),
            amountImmediateDiscount = entity.amountImmediateDiscount,
            showPaidBy = filteredOrdersOfflineDetailsPaymentAPI.isNotEmpty(),
            payments = ordersOfflineDetailsPaymentModelDataMapper.transform(filteredOrdersOfflineDetailsPaymentAPI) as List<OrdersOfflineDetailsPaymentModel>,
            loyaltyCardNumber = entity.loyaltyCardNumber,
            amountRewardedOnLoyalty = entity.amountRewardedOnLoyalty,
            vatList = entity.paidVATList.map { it.asModel() },
            totalVATAmount = entity.vatTotal,
            rewardGroups = entity.enrolledJourneys.map { it.asModel() },
            digitalStickers = entity.digitalStickers,
            transactionKey = entity.orderDateKey
        )
    }
}
