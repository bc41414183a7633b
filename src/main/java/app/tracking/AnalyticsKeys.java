/*
 * Gathers analytics string keys as compile-time constants in a holder that cannot be instantiated,
 * read statically or through INSTANCE. Java inlines static final String constants into the classes
 * that use them, so a changed value here reaches other classes only once they are recompiled.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AnalyticsKeys {

    @NotNull
    public static final AnalyticsKeys INSTANCE = new AnalyticsKeys();

    @NotNull
    public static final String ecommerceZone = "ecommerce_zone";

    @NotNull
    public static final String userPrimeSize = "user_primeSize";

    @NotNull
    public static final String listNameProduct = "list_name_product";

    @NotNull
    public static final String listSizeProduct = "list_size_product";

    @NotNull
    public static final String ecommerce = "ecommerce";

    @NotNull
    public static final String nonMerci = "non-merci";

    @NotNull
    public static final String profite = "profite";

    @NotNull
    public static final String strategieMoteur = "strategie_moteur";

    @NotNull
    public static final String keyF = "f";

    @NotNull
    public static final String keyC = "c";

    @NotNull
    public static final String keyS = "s";

    @NotNull
    public static final String keyR = "r";

    @NotNull
    public static final String ladKey = "lad";

    @NotNull
    public static final String clcvKey = "clcv";

    /**
     * Same text as EventKeys.drive; the two constants are independent, so renaming or editing one
     * leaves the other unchanged.
     */
    @NotNull
    public static final String drive = "drive";

    @NotNull
    public static final String lex = "lex";

    @NotNull
    public static final String checkout = "checkout";

    @NotNull
    public static final String notation = "notation";

    public static final int $stable = 0;

    private AnalyticsKeys() {
    }
}
