/*
 * Groups hyphenated route strings for the login screens in one class, reachable either statically
 * or through its shared INSTANCE object.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class LoginRoutes {
    @NotNull
    public static final String RECOMMENDED_FOR_YOU = "recommande-pour-vous";
    @NotNull
    public static final String BACKDROP_CONNEXION = "backdrop-connexion";
    @NotNull
    public static final String CONNEXION = "connexion";
    @NotNull
    public static final String JE_ME_CONNECTE = "je-me-connecte";
    public static final int STABLE_VERSION = 0;
    @NotNull
    public static final LoginRoutes INSTANCE = new LoginRoutes();
}
