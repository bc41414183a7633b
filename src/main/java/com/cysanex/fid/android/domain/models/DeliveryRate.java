/*
 * Exposes a price and a title, either of which may be null.
 */
package com.cysanex.fid.android.domain.models;

import org.jetbrains.annotations.Nullable;

public interface DeliveryRate {

    @Nullable
    public DeliveryPrice getDeliveryPrice();

    @Nullable
    public String getTitle();
}
