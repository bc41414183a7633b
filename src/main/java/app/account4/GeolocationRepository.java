/*
 * Geocoding contract written as Kotlin suspend functions, each result wrapped in kotlin.Result.
 * getGeolocation and geocode turn addresses into LatLon lists, while searchAddresses and
 * reverseGeocode produce DQEAddressDomain candidates. DefaultImpls carries the bridge used when a
 * caller leaves out getGeolocation's optional postcode.
 */
package app.account4;

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain;
import com.cysanex.fid.android.domain.models.LatLon;
import com.cysanex.fid.android.domain.models.account.Address;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface GeolocationRepository {
    @Nullable
    Object getGeolocation(@NotNull String address, @Nullable String postcode, @NotNull Continuation<? super Result<? extends List<LatLon>>> $completion);

    @Nullable
    Object searchAddresses(@NotNull String query, @NotNull Continuation<? super Result<? extends List<DQEAddressDomain>>> $completion);

    @Nullable
    Object reverseGeocode(@NotNull Address address, @NotNull Continuation<? super Result<? extends List<DQEAddressDomain>>> $completion);

    @Nullable
    Object geocode(@NotNull String address, @NotNull Continuation<? super Result<? extends List<LatLon>>> $completion);

    final class DefaultImpls {
        // Default-argument bridge: bit 2 of the mask means the postcode was omitted.
        public static Object getGeolocation$default(GeolocationRepository geolocationRepository, String address, String postcode, Continuation continuation, int defaultsMask, Object superCallMarker) {
            // A non-null marker means an override tried to reach this default through a super
            // call, which the bridge refuses by throwing.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGeolocation-0E7RQCE");
            }
            // Example: a call giving only the address passes mask 2, so postcode becomes null
            // before delegating. Mask 0 keeps the caller's postcode.
            if ((defaultsMask & 2) != 0) {
                postcode = null;
            }
            // Dispatches through the interface, so the implementing class's own getGeolocation
            // receives the call.
            return geolocationRepository.getGeolocation(address, postcode, continuation);
        }
    }
}
