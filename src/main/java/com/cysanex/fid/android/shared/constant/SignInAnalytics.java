/*
 * Holds the string literals that the sign-in flow sends to analytics: an event category, action
 * and event values, a bottom sheet event name, a screen class and screen names. All are
 * compile-time constants that callers read statically. The private constructor leaves INSTANCE as
 * the only object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SignInAnalytics {

    public static final int $stable = 0;

    @NotNull
    public static final String EVENT_B2B_WEBSITE_ACTION_VALUE = "acceder_a_carefour_pro";

    /**
     * The string connexion appears here and in EVENT_VALUE_SIGN_IN, SCREEN_CLASS_VALUE and
     * SCREEN_NAME_VALUE_SIGN_IN. These are four independent literals, so changing one leaves the
     * others as they are.
     */
    @NotNull
    public static final String EVENT_CATEGORY_VALUE = "connexion";

    @NotNull
    public static final String EVENT_CONNECT_WITH_DIFFERENT_ACCOUNT_ACTION_VALUE = "me_connecter_autre_compte";

    @NotNull
    public static final String EVENT_NAME_BOTTOM_SHEET_DEFAULT_BROWSER = "popinalertenavigateur_actuel";

    @NotNull
    public static final String EVENT_VALUE_ACCOUNT = "account";

    /**
     * The three close values separate an automatic close, a manual close and the closing of the
     * web view.
     */
    @NotNull
    public static final String EVENT_VALUE_CLOSE_AUTOMATIC = "automatique";

    @NotNull
    public static final String EVENT_VALUE_CLOSE_MANUAL = "manuel";

    @NotNull
    public static final String EVENT_VALUE_CLOSE_WEBVIEW = "fermeture-webview";

    @NotNull
    public static final String EVENT_VALUE_LOGIN = "me-connecter";

    @NotNull
    public static final String EVENT_VALUE_OK = "ok";

    @NotNull
    public static final String EVENT_VALUE_SIGN_IN = "connexion";

    @NotNull
    public static final String EVENT_VALUE_USE_DEFAULT_BROWSER = "utiliser-mon-navigateur-actuel";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "connexion";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MODAL_IS_PRO = "redirection_carrefour_pro";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MODAL_SIGN_IN = "modal-connexion";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SIGN_IN = "connexion";

    @NotNull
    public static final String SCREEN_NAME_VALUE_UNSUPPORTED_BROWSER = "popin-alerte-navigateur";

    @NotNull
    public static final SignInAnalytics INSTANCE = new SignInAnalytics();

    private SignInAnalytics() {
    }
}
