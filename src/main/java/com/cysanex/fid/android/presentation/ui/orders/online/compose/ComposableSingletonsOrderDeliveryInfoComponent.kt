/*
 * Keeps one composable lambda that renders OrderDeliveryInfoComponent collapsed for an order built
 * from literal values. The model matches the one used for the marketplace header with a few
 * exceptions: order type is DriveExpressPickup, status is Validated, there are 4 articles and 1
 * package, and the details receive a different second string. Every callback is an empty lambda,
 * so interactions do nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.domain.models.RefundRequestDomain
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain
import com.cysanex.fid.android.presentation.ui.orders.online.MarketPlaceOrderHeaderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

internal object ComposableSingletonsOrderDeliveryInfoComponent {
  /**
   * Unlike the header lambda, every argument to OrderDeliveryInfoComponent is named, so this call
   * does not depend on parameter order. isExpanded is fixed at false and onExpandToggle ignores
   * toggles, so nothing here can switch the component to its expanded state.
   */
  internal val orderDeliveryInfo: @Composable () -> Unit = {
    val model = OrderHeaderDetailsModel(
        "123,45 \u20ac",
        "Corner Market",
        "1 Rue de la Paix, 75002 Paris",
        emptyList(),
        true,
        true,
        "https://www.retailer.example/suivi-commande",
        true,
        "https://www.retailer.example/mon-compte/mes-achats/remboursement",
        "CMD123456789",
        isCancellable = true,
        isModifiable = true,
        hasInvoice = true,
        hasTracking = true,
        pickupCode = "F1234",
        isPickupCodeVisible = true,
        isRefundable = true,
        articlesCount = 4,
        packagesCount = 1,
        isPaid = true,
        orderType = OrderType.DriveExpressPickup,
        orderStatus = OrderStatus.Validated,
        slotStart = "14:00",
        slotEnd = "15:00",
        showSlot = true,
        showAddress = true,
        showPrice = true,
        isLate = false,
        isExpress = false,
        refundRequests = listOf(
            RefundRequestDomain("2025-06-01", "2025-06-02", RefundRequestStatusDomain.Processed(), emptyList())
        ),
        isInvoiceLoading = false,
        invoiceUrl = "https://www.retailer.example/mon-compte/mes-achats/facture/CMD123456789",
        orderDate = "2025-06-27T10:00:00",
        deliveryChannel = OrderDeliveryChannel.PICKING_DRIVE
    )
    val details = MarketPlaceOrderHeaderDetails(model, "2025-07-01", "Demo Shop", "0100000000")
    OrderDeliveryInfoComponent(details = details, isExpanded = false, onExpandToggle = {}, onShowQRCode = {}, linkAction = {
        })
  }
}
