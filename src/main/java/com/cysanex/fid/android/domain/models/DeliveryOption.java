package com.cysanex.fid.android.domain.models;

import nullability.Nullable2;

/**
 * Either getter may return null, so callers must handle a missing price or title.
 */
public interface DeliveryOption {
    @Nullable2
    ModelBase getDeliveryPrice();

    @Nullable2
    String getTitle();
}
