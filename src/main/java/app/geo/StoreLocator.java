/*
 * Declares a suspending lookup of pickup points near a location, optionally narrowed by a delivery
 * code. A helper fills in the default argument and then delegates to invoke.
 */
package app.geo;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.domain.models.LatLon;
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode;

import app.pickup.PickupPoint;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface StoreLocator {

  /**
   * Follows the Kotlin suspend convention: the Result reaches the continuation, and the returned
   * Object is either that value or the suspension marker.
   */
  @Nullable
  Object invoke(@NotNull LatLon location, @Nullable DeliveryCode deliveryModeId,
      @NotNull Continuation<? super Result<? extends List<PickupPoint>>> continuation);


  final class StoreLocatorDefaults {
    // Applies the default argument: bit 2 of the mask leaves out the delivery code.
    public static Object invokeWithDefaults(StoreLocator storeLocator, LatLon latLon, DeliveryCode deliveryCode, Continuation continuation, int defaultsMask, Object superCallMarker) {
      // Any non-null marker aborts with UnsupportedOperationException before invoke runs.
      if (superCallMarker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke-0E7RQCE");
      }
      // With a mask of 2 the caller's code is replaced by null, so invoke receives null as if no
      // code were given; a mask of 0 passes the code through.
      if ((defaultsMask & 2) != 0) {
        deliveryCode = null;
      }
      return storeLocator.invoke(latLon, deliveryCode, continuation);
    }
  }

}
