/*
 * Contract for analytics of the first non-food checkout step. It covers a screen view carrying the
 * login state, basket and service types, the basket's products and the total. It also covers a
 * basket validation event with the total, the promo code block being shown, and an alcohol
 * checkbox being shown and then checked OK or KO.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics;

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated;
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType;
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface NonFoodCheckoutStep1Analytics {

    /**
     * basketType and storeServiceTypeItem may be null while listProducts may not, so an
     * implementation must handle a missing basket or service type.
     */
    void sendScreenView(
        boolean isUserLogged,
        @Nullable BasketTypeAnalytics basketType,
        @Nullable StoreServiceType storeServiceTypeItem,
        @NotNull List<BasketProductConsolidated> listProducts,
        double totalTransactionValue
    );

    /**
     * The total is passed as a double, in the same form as in sendScreenView.
     */
    void sendEventValidateBasket(
        double totalTransactionValue,
        @Nullable BasketTypeAnalytics basketType
    );

    void sendEventDisplayPromoCodeBlock();

    void tagContainAlcoholCheckboxShow();

    void tagContainAlcoholCheckboxCheckedOK();

    void tagContainAlcoholCheckboxCheckedKO();
}
