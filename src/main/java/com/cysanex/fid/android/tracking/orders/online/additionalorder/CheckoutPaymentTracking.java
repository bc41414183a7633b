package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import nullability.MaybeNull;

/**
 * These are the payment step events, from the screen view through payment validation.
 */
public interface CheckoutPaymentTracking {

    void sendScreenView();

    void sendEventStepThree();

    /**
     * paymentType may be null, but availableProducts must not be.
     */
    void sendTagAddPaymentInfoAction(@MaybeNull String paymentType, float paymentValue, @NotNull List<BasketProductConsolidated> availableProducts);

    void sendEventValidatePayment();

}
