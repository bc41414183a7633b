/*
 * Read-only view of an online order: its status, type and payment date, plus flags for refund and
 * additional-order eligibility. The additional order id and the creation date-time may be null,
 * while the annotations mark the payment date, status and type as never null.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model;

import com.cysanex.fid.android.shared.domain.models.OrderStatus;
import com.cysanex.fid.android.shared.domain.models.OrderType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrdersOnlineModel {
    boolean getAdditionalOrderEligible();

    @Nullable
    Long getAdditionalOrderId();

    boolean getCanRefundOrder();

    @Nullable
    String getOrderCreationDateTime();

    @NotNull
    String getOrderPaymentDate();

    @NotNull
    OrderStatus getOrderStatus();

    @NotNull
    OrderType getOrderType();
}
