/*
 * Defines two store-related keys, one snake_case and one plain word, as compile-time constants on
 * a singleton with a private constructor.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class StoreKeys {

    @NotNull
    public static final StoreKeys INSTANCE = new StoreKeys();

    @NotNull
    public static final String storeId = "store_id";

    @NotNull
    public static final String info = "info";

    public static final int $stable = 0;

    private StoreKeys() {
    }
}
