/*
 * Converts a delivery address entity into its domain model, putting an empty string in place of a
 * missing second street line, third street line or city code, while passing the first street line
 * and the city through unchanged.
 */
package com.cysanex.fid.android.data.entities.mapper;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.data.entities.OHMDeliveryAddress;
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDeliveryAddressDomain;
import com.cysanex.fid.android.shared.base.BaseDataMapper;

import javax.inject.Inject;

@StabilityInferred(
    parameters = 0
)
public final class OrdersOnlineDetailsDeliveryAddressEntityDataMapper extends BaseDataMapper<OHMDeliveryAddress, OrdersOnlineDetailsDeliveryAddressDomain> {
  public static final int $stable = BaseDataMapper.$stable;

  @Inject
  public OrdersOnlineDetailsDeliveryAddressEntityDataMapper() {
    super();
  }

  @Nullable
  @Override
  public OrdersOnlineDetailsDeliveryAddressDomain transform(@Nullable final OHMDeliveryAddress type) {
    // A null entity maps to null rather than to an address with empty fields.
    if(type != null) {
      String lineTwo, lineThre, city, lineOne;
      lineOne = type.getStreetAddressOne();
      lineTwo = type.getStreetAddressTwo();
      lineTwo = lineTwo != null ? lineTwo : "";
      lineThre = type.getStreetAddressThree();
      lineThre = lineThre != null ? lineThre : "";
      city = type.getCityCode();
      city = city != null ? city : "";
      // Example: an entity whose second line and city code are null yields a domain address with
      // "" in those two slots, but a null first line or city stays null.
      return new OrdersOnlineDetailsDeliveryAddressDomain(lineOne, lineTwo, lineThre, city, type.getCity());
    }
    return null;
  }
}
