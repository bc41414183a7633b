package basket.api;

import nullability.Nullable2;

import com.cysanex.fid.android.basket.data.api.entities.bff.SimulateBasketSwitchResponse;

import el.f_2;
import el.j_2;
import el.s_2;
import el.t_2;

import java.util.Map;

import kotlin.coroutines.c_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.x_2;

public interface BasketSwitchApi {

    /**
     * basketId is tagged with the path placeholder's name, basket-id. targetBasketId is tagged
     * store_service, whatever its parameter name says.
     */
    @f_2("customers/me/baskets/{basket-id}/simulation")
    @Nullable2
     Object simulateBasketSwitch(@j_2 @NotNull Map<String, String> headers,
                                @s_2("basket-id") @NotNull String basketId,
                                @t_2("store_service") @NotNull String targetBasketId,
                                @NotNull c_2<? super x_2<SimulateBasketSwitchResponse>> dos);
}
