/*
 * Declares the analytics events the basket list screen reports: a screen view keyed by connection
 * state, an empty-basket view, CTA clicks by string value, basket selection with optional type
 * details and an isLast flag, and starting shopping.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics;

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType;
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface BasketListAnalytics {
    void sendCtaClicked(@NotNull String ctaValue);

    void sendEmptyBasketScreenView();

    void sendEventSelectBasket(@Nullable BasketTypeAnalytics basketType, @Nullable StoreServiceType storeServiceType, boolean isLast);

    void sendEventStartShopping();

    void sendScreenView(boolean isUserConnected);
}
