/*
 * Read-only contract for a delivery choice: an optional price model and an optional title.
 */
package com.cysanex.fid.android.domain.models;

import org.jetbrains.annotations.Nullable;

public interface DeliveryOption {
    @Nullable
    ModelBase getDeliveryPrice();

    @Nullable
    String getTitle();
}
