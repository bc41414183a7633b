/*
 * Holds three loyalty and card route paths as String constants with a singleton INSTANCE; two
 * values repeat DeepLinkNames exactly (programme-fidelite, ma-carte-carrefour), so a change to one
 * copy must be mirrored.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/** Route paths for loyalty and card screens. */
@StabilityInferred(parameters = 1)
public final class CardRoutes {

    @NotNull public static final CardRoutes INSTANCE = new CardRoutes();

    @NotNull public static final String LOYALTY_PROGRAM_ROUTE = "programme-fidelite";
    @NotNull public static final String MY_CARD_ROUTE = "ma-carte-carrefour";
    @NotNull public static final String CARD_PASS_ROUTE = "ma-carte-pass";
    public static final int PARAMETERS_VERSION = 0;
}
