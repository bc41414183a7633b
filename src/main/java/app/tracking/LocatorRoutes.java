/*
 * Holds the locator's three route paths as String constants, reachable through the class or a
 * singleton INSTANCE; none of these values appear in DeepLinkNames, so this class is their single
 * definition.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/** Route paths for the store and relay point locator. */
@StabilityInferred(parameters = 1)
public final class LocatorRoutes {

    @NotNull public static final LocatorRoutes INSTANCE = new LocatorRoutes();

    @NotNull public static final String LOCATOR_ROUTE = "point-locator";
    @NotNull public static final String LOCATE_STORE_ROUTE = "me-localiser-magasin";
    @NotNull public static final String LOCATE_RELAY_ROUTE = "me-localiser-point-relais";
    public static final int PARAMETERS_VERSION = 0;
}
