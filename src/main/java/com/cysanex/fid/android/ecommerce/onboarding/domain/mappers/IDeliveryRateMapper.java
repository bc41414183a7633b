/*
 * Contract for turning a DeliveryRatePojo into a list of DeliveryRate entries, and a text
 * description into a DeliveryPrice.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.mappers;

import com.cysanex.fid.android.ecommerce.onboarding.domain.accessors.DeliveryPrice;
import com.cysanex.fid.android.ecommerce.onboarding.domain.accessors.DeliveryRate;
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.DeliveryRatePojo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Delivery Rate Mapper
 */
public interface IDeliveryRateMapper {

    /**
     * May return null instead of a list, so callers must check.
     */
    @Nullable
    List<DeliveryRate> mapToDeliveryRate(@NotNull DeliveryRatePojo deliveryRate);

    /**
     * Accepts a null description and may itself return null.
     */
    @Nullable
    DeliveryPrice mapToDeliveryPrice(@Nullable String description);
}
