/*
 * Keeps one composable lambda that builds an order header model entirely from literal values. It
 * wraps that model with three extra strings in MarketPlaceOrderHeaderDetails and renders
 * MarketPlaceOrderHeaderComponent at full width with 16 dp padding. Because the data is fixed,
 * every invocation draws the same Marketplace order in the ReadyToPick state. Every callback is an
 * empty lambda, so links, expand toggling and the QR action have no effect.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.domain.models.RefundRequestDomain
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain
import com.cysanex.fid.android.presentation.ui.orders.online.MarketPlaceOrderHeaderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

internal object ComposableSingletonsMarketPlaceOrderHeaderComponent {
  /**
   * The first ten model arguments are positional, so they bind by the constructor's declared
   * order; reordering its parameters would silently shift them, while the named ones that follow
   * are safe. In the component call, the named modifier comes first and is followed by positional
   * details and true. Kotlin accepts this only while modifier stays in its own declared first
   * slot.
   */
  internal val marketPlaceOrderHeader: @Composable () -> Unit = {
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
        articlesCount = 5,
        packagesCount = 2,
        isPaid = true,
        orderType = OrderType.Marketplace,
        orderStatus = OrderStatus.ReadyToPick,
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
    val details = MarketPlaceOrderHeaderDetails(model, "2025-07-31", "Demo Shop", "0100000000")
    MarketPlaceOrderHeaderComponent(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
        details, true, linkAction = {}, onExpandToggle = {}, onShowQRCode = {
        })
  }
}
