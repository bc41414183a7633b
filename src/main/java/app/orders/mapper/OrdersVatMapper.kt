/*
 * Converts a VAT domain object into OrdersOfflineDetailsVATModel by passing its three fields in
 * constructor order.
 */
package app.orders.mapper

import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsVATDomain
import p9.OrdersOfflineDetailsVATModel

fun OrdersOfflineDetailsVATDomain.toVatModel() = OrdersOfflineDetailsVATModel(
    percentage,
    amount,
    amountWithTax
)
