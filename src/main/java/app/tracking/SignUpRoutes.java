/*
 * Groups route strings for the sign-up screens, reachable statically or through the shared
 * INSTANCE object.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SignUpRoutes {
    @NotNull
    public static final String INSCRIPTION = "inscription";
    @NotNull
    public static final String INSCRIPTION_VALIDATION = "inscription-validation";
    @NotNull
    public static final String ME_CONNECTER = "me-connecter";
    /**
     * Holds the same string as INSCRIPTION, so the two names are interchangeable in any
     * comparison.
     */
    @NotNull
    public static final String INSCRIPTION_SCREEN = "inscription";
    @NotNull
    public static final String CONSULTER_MAIL = "consulter-mail";
    public static final int STABLE_VERSION = 0;
    @NotNull
    public static final SignUpRoutes INSTANCE = new SignUpRoutes();
}
