/*
 * Holds the string literals that the splash and onboarding screens send to analytics: event
 * actions, a category, event names, a screen class and screen names. Event names follow the form
 * onboarding_, then a step, then a choice, with hyphens dropped. For example, the ecommerce action
 * on the service step becomes onboarding_service_ecommerce. The strings are not built from each
 * other, so a renamed action must be edited in its event name as well. The private constructor
 * leaves INSTANCE as the only object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SplashScreenAnalytics {

    public static final int $stable = 0;

    @NotNull
    public static final String EVENT_ACTION_ACTIVATE_DELIVERY = "livraison-standard";

    @NotNull
    public static final String EVENT_ACTION_ACTIVATE_DRIVE = "drive";

    @NotNull
    public static final String EVENT_ACTION_ACTIVATE_LEX = "livraison-express";

    @NotNull
    public static final String EVENT_ACTION_ACTIVATE_NOTIFICATIONS = "accepter";

    @NotNull
    public static final String EVENT_ACTION_SELECT_ANOTHER_STORE = "choisir-autre-magasin";

    @NotNull
    public static final String EVENT_ACTION_SELECT_THIS_STORE = "choisir-ce-magasin";

    @NotNull
    public static final String EVENT_ACTION_SERVICE_DRIVE_DELIVERY = "ecommerce";

    @NotNull
    public static final String EVENT_ACTION_SERVICE_STORE = "magasin";

    /**
     * me-connecter also appears in SCREEN_NAME_VALUE_CONNECT and in
     * SignInAnalytics.EVENT_VALUE_LOGIN. These are separate literals that only happen to be equal.
     */
    @NotNull
    public static final String EVENT_ACTION_SIGNIN = "me-connecter";

    @NotNull
    public static final String EVENT_ACTION_SIGNUP = "creer-un-compte";

    /**
     * The skip events write this as plustard, as in onboarding_service_plustard,
     * onboarding_magasin_plustard, onboarding_meconnecter_plustard and
     * onboarding_notifications_plustard.
     */
    @NotNull
    public static final String EVENT_ACTION_SKIP = "plus-tard";

    @NotNull
    public static final String EVENT_CATEGORY_ONBOARDING = "onboarding";

    @NotNull
    public static final String EVENT_NAME_ACTIVATE_NOTIFICATIONS_ACCEPT = "onboarding_notifications_accepter";

    @NotNull
    public static final String EVENT_NAME_ACTIVATE_NOTIFICATIONS_SKIP = "onboarding_notifications_plustard";

    /**
     * The channel switch names end in lad, drive and lex, while the matching actions are
     * livraison-standard, drive and livraison-express. The name is not a direct copy of the
     * action.
     */
    @NotNull
    public static final String EVENT_NAME_CHANNEL_SWITCH_DELIVERY = "onboarding_channelswitch_lad";

    @NotNull
    public static final String EVENT_NAME_CHANNEL_SWITCH_DRIVE = "onboarding_channelswitch_drive";

    @NotNull
    public static final String EVENT_NAME_CHANNEL_SWITCH_LEX = "onboarding_channelswitch_lex";

    @NotNull
    public static final String EVENT_NAME_CONNECT_SIGNIN = "onboarding_meconnecter_meconnecter";

    @NotNull
    public static final String EVENT_NAME_CONNECT_SIGNUP = "onboarding_meconnecter_creeruncompte";

    @NotNull
    public static final String EVENT_NAME_CONNECT_SKIP = "onboarding_meconnecter_plustard";

    @NotNull
    public static final String EVENT_NAME_SERVICE_DRIVE_DELIVERY = "onboarding_service_ecommerce";

    @NotNull
    public static final String EVENT_NAME_SERVICE_SKIP = "onboarding_service_plustard";

    @NotNull
    public static final String EVENT_NAME_SERVICE_STORE = "onboarding_service_magasin";

    @NotNull
    public static final String EVENT_NAME_STORE_ANOTHER_STORE = "onboarding_magasin_autremagasin";

    @NotNull
    public static final String EVENT_NAME_STORE_SKIP = "onboarding_magasin_plustard";

    @NotNull
    public static final String EVENT_NAME_STORE_THIS_STORE = "onboarding_magasin_cemagasin";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "onboarding";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ACTIVATE_NOTIFICATIONS = "notifications";

    @NotNull
    public static final String SCREEN_NAME_VALUE_CONNECT = "me-connecter";

    @NotNull
    public static final String SCREEN_NAME_VALUE_DISCONNECT = "splashscreen-deconnecte";

    /**
     * The no-data variant appends _nodata with an underscore to the hyphenated base name, rather
     * than another hyphen.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE_DISCONNECT_NO_DATA = "splashscreen-deconnecte_nodata";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MODAL_CHANNEL_SWITCH = "modale-channel-switch";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SELECT_SERVICE = "selection-service";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SELECT_STORE = "selection-magasin";

    @NotNull
    public static final SplashScreenAnalytics INSTANCE = new SplashScreenAnalytics();

    private SplashScreenAnalytics() {
    }
}
