/*
 * Flattens an in-store order into the ordered list of rows a details screen draws. The list holds
 * a header, one row per kept product, a totals row, one row per kept payment, then an optional
 * loyalty card row and an optional VAT block. Most amounts are formatted as euros here, while
 * discounts, payment amounts, the loyalty reward and VAT figures pass through unchanged. The
 * product and payment filters run first because the totals row needs to know whether any payment
 * remains.
 */
package app.offline.mapper

import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsDomain
import com.cysanex.fid.android.shared.base.BaseMapper
import com.cysanex.fid.android.shared.extension.parseDate
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import p9.OfflineOrderItem
import p9.OrdersOfflineDetailsBottomModel
import p9.OrdersOfflineDetailsFidelityCardModel
import p9.OrdersOfflineDetailsHeaderModel
import p9.OrdersOfflineDetailsPaymentModel
import p9.OrdersOfflineDetailsProductModel
import p9.OrdersOfflineDetailsVATListModel
import p9.OrdersOfflineDetailsVATModel

/**
 * The rows of an in-store order's details: header, products, totals, payments, loyalty card and
 * VAT. As the screen's other mapper does, a loyalty or cash-register coupon of 0 and the
 * payments of code 16 are not shown.
 */
class OrdersOfflineDetailsModelDataMapper @Inject constructor() :
    BaseMapper<OrdersOfflineDetailsDomain, List<OfflineOrderItem>>() {

    override fun map(input: OrdersOfflineDetailsDomain): List<OfflineOrderItem> {
        // A coupon row goes only when its name matches (trimmed, any case) and its price is
        // exactly 0.0. For example, " Coupon Fidelite " at 0.0 is dropped, while the same coupon
        // at 1.5 stays.
        val products = input.productList.filterNot {
            (it.name.trim().equals("coupon fidelite", ignoreCase = true) ||
                it.name.trim().equals("coupon rem caisse", ignoreCase = true)) && it.price == 0.0
        }
        // The payment choice is compared as the exact string "16", so "016" is kept.
        val payments = input.paymentList.filterNot { it.choice == "16" }
        val items = mutableListOf<OfflineOrderItem>()
        // The date shows as dd/MM/yyyy when parseDate succeeds, otherwise as the raw text, or
        // empty when it is null.
        items += OrdersOfflineDetailsHeaderModel(
            viewType = OfflineOrderItem.HEADER,
            orderStoreName = input.storeName,
            // The details carry no store address.
            orderStoreAddress = "",
            orderAmount = input.orderAmountTotal.formatAsEuros(),
            orderDate = input.orderDate.parseDate()
                ?.let { SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(it) }
                ?: input.orderDate.orEmpty(),
            downloadBillReceiptUrl = input.downloadUrl,
        )
        items += products.map {
            OrdersOfflineDetailsProductModel(
                viewType = OfflineOrderItem.PRODUCT,
                productName = it.name,
                productAmount = it.price.formatAsEuros(),
                productAmountUnitPrice = it.unitPrice.formatAsEuros(),
                productAmountImmediateDiscount = it.discount,
                weight = it.weight,
                quantity = it.quantity,
            )
        }
        // showPaidBy reads the filtered list, so an order whose only payments have code 16 shows
        // no paid-by heading.
        items += OrdersOfflineDetailsBottomModel(
            viewType = OfflineOrderItem.BOTTOM,
            amountBeforeDiscount = input.amountBeforeDiscount.formatAsEuros(),
            amountImmediateDiscount = input.amountImmediateDiscount,
            orderAmount = input.orderAmountTotal.formatAsEuros(),
            showPaidBy = payments.isNotEmpty(),
        )
        items += payments.map {
            OrdersOfflineDetailsPaymentModel(
                viewType = OfflineOrderItem.PAYMENT,
                paymentCode = it.choice,
                paymentName = it.paymentLabel,
                paymentAmount = it.paymentAmount,
            )
        }
        // A card number made only of spaces adds no loyalty row.
        if (input.loyaltyCardNumber.isNotBlank()) {
            items += OrdersOfflineDetailsFidelityCardModel(
                viewType = OfflineOrderItem.FIDELITY_CARD,
                loyaltyCardNumber = input.loyaltyCardNumber,
                amountRewardedOnLoyalty = input.amountRewardedOnLoyalty,
            )
        }
        if (input.paidVATList.isNotEmpty()) {
            // The VAT block carries the per-rate lines plus both totals, and is added only when at
            // least one rate was paid.
            items += OrdersOfflineDetailsVATListModel(
                vatList = input.paidVATList.map {
                    OrdersOfflineDetailsVATModel(it.percentage, it.amountWithScale, it.vatAmountWithScale)
                },
                totalAmount = input.vatTotal,
                orderTotalAmount = input.orderAmountTotal,
            )
        }
        // The order in which rows were appended above is the order they are displayed.
        return items
    }
}
