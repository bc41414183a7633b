/*
 * Declares checkout payment analytics: a screen view, a step-three event, payment info with basket
 * products, and payment validation.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface CheckoutPaymentTracking {

    void sendScreenView();

    void sendEventStepThree();

    /**
     * paymentType may be null, but the product list must not be, and the value is a plain float.
     */
    void sendTagAddPaymentInfoAction(@Nullable String paymentType, float paymentValue, @NotNull List<BasketProductConsolidated> availableProducts);

    void sendEventValidatePayment();

}
