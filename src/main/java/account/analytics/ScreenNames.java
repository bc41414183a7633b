/*
 * Holds fixed string labels as compile-time constants. Several constants share a value:
 * LOGIN_SCREEN, LOGIN_ALIAS and LOGIN_SCREEN_ID are all "connexion", and RESET_PASSWORD_REQUEST
 * equals RESET_PASSWORD_REQUEST_ID, so changing one leaves its twin unchanged.
 */
package account.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class ScreenNames {
    /**
     * As compile-time String constants, these values are inlined into callers; editing one here
     * only reaches code that is recompiled against it.
     */
    public static final @NotNull String LOGIN_SCREEN = "connexion";
    public static final @NotNull String LOGIN_ALIAS = "connexion";
    public static final @NotNull String RESET_PASSWORD_REQUEST = "demande-reinitialiser-mdp";
    public static final @NotNull String RESET_PASSWORD_VALIDATION = "validation-reinitialiser-mdp";
    public static final @NotNull String CREATE_ACCOUNT = "creer-un-compte";
    public static final @NotNull String INVALID_INFO = "info-non-valide";
    public static final @NotNull String KO = "ko";
    public static final @NotNull String LOGIN_SCREEN_ID = "connexion";
    public static final @NotNull String OK = "ok";
    public static final @NotNull String CHECK_MAIL = "consulter-mail";
    public static final @NotNull String RESET_PASSWORD_REQUEST_ID = "demande-reinitialiser-mdp";
    public static final @NotNull String SERVICE_UNAVAILABLE = "le-service-ne-repond-pas";
    public static final @NotNull String LOGIN_ACTION = "me-connecter";
    public static final @NotNull String INTERNET_UNAVAILABLE = "connexion-internet-indisponible";
    /**
     * Shared instance; the class holds no instance state, so every use sees the same constants.
     */
    public static final @NotNull ScreenNames INSTANCE = new ScreenNames();
    public static final int stability = 0;
}
