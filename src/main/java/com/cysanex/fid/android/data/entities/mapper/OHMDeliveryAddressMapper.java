/*
 * Converts a delivery address entity into the domain DeliveryAddress. A null second line, third
 * line or city code becomes an empty string, while the first street line and the city are passed
 * on unchanged.
 */
package com.cysanex.fid.android.data.entities.mapper;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.data.entities.OHMDeliveryAddress;
import com.cysanex.fid.android.domain.models.DeliveryAddress;
import com.cysanex.fid.android.shared.base.BaseMapper;

import javax.inject.Inject;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class OHMDeliveryAddressMapper extends BaseMapper<OHMDeliveryAddress, DeliveryAddress> {
    /**
     * Compose reads this value; 0 marks the mapper as stable because it has no fields.
     */
    public static final int $stable = 0;

    @Inject
    public OHMDeliveryAddressMapper() {
    }

    @Override
    @Nullable
    public DeliveryAddress map(@Nullable OHMDeliveryAddress input) {
        if (input != null) {
            String streetAddressOne = input.getStreetAddressOne();
            // The local value is reused for each optional field, and each read is defaulted before
            // the next one overwrites it.
            String value = input.getStreetAddressTwo();
            String streetAddressTwo = value == null ? "" : value;
            value = input.getStreetAddressThree();
            String streetAddressThree = value == null ? "" : value;
            value = input.getCityCode();
            // The city code goes fourth, between the third street line and the city, matching the
            // DeliveryAddress constructor.
            return new DeliveryAddress(streetAddressOne, streetAddressTwo, streetAddressThree, value == null ? "" : value, input.getCity());
        } else {
            // A null entity maps to null rather than to an empty address.
            return null;
        }
    }
}
