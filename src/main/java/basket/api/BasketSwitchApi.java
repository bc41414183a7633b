/*
 * Declares one Retrofit suspend endpoint that requests a simulated basket switch and returns a
 * SimulateBasketSwitchResponse wrapped in a Response.
 */
package basket.api;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.basket.data.api.entities.bff.SimulateBasketSwitchResponse;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface BasketSwitchApi {

    /**
     * basketId fills the {basket-id} path segment, which Retrofit URL-encodes, and the argument
     * named targetBasketId is sent as the store_service query value.
     */
    @GET("customers/me/baskets/{basket-id}/simulation")
    @Nullable
     Object simulateBasketSwitch(@HeaderMap @NotNull Map<String, String> headers,
                                @Path("basket-id") @NotNull String basketId,
                                @Query("store_service") @NotNull String targetBasketId,
                                @NotNull Continuation<? super Response<SimulateBasketSwitchResponse>> dos);
}
