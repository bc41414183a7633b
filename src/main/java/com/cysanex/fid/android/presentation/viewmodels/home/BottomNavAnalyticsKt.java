package com.cysanex.fid.android.presentation.viewmodels.home;

import com.cysanex.fid.android.shared.util.AppLogger;

/**
 * Converts bottom nav route identifiers to the correct analytics screenName and page name.
 * Unknown routes are logged and mapped to null.
 */
public final class BottomNavAnalyticsKt {
    /**
     * Converts bottom nav route identifiers to the correct analytics screenName.
     * @param route bottom nav route
     * @return screen name, or null for an unknown route
     */
    public static final String getScreenName(String route) {
        // Unknown routes return null, so callers must handle a missing screen name.
        return BottomNavAnalyticsKt.mapScreenName(route);
    }

    /**
     * Converts bottom nav route identifiers to the correct analytics page name.
     * @param route bottom nav route
     * @return page name, or null for an unknown route
     */
    public static final String getPageName(String route) {
        return BottomNavAnalyticsKt.mapPageName(route);
    }

    /**
     * Both mappers switch on the same five route keys; a new tab must be added to each, or one
     * lookup logs and returns null.
     */
    public static final String mapScreenName(String route) {
        // Switching on a String throws NullPointerException for a null route instead of returning
        // null.
        switch (route) {
            case "tabbar_panier": {
                return "checkout";
            }
            case "tabbar_accueil": {
                return "home";
            }
            case "tabbar_mes_produits": {
                return "mes-produits";
            }
            case "tabbar_catalogue": {
                return "catalogues";
            }
            case "tabbar_rechercher": {
                return "menu-nav";
            }
        }
        // Logged on every unknown lookup; resolving one unknown route through both mappers logs it
        // twice.
        AppLogger.log$default(AppLogger.INSTANCE, "⚠\ufe0f [ANALYTICS] Bottom nav : event " + route + " doesn't exist", null, 0, 6, null);
        return null;
    }

    public static final String mapPageName(String route) {
        switch (route) {
            case "tabbar_panier": {
                return "basket";
            }
            case "tabbar_accueil": {
                return "accueil";
            }
            case "tabbar_mes_produits": {
                return "mes-achats-frequents";
            }
            case "tabbar_catalogue": {
                return "page-catalogue";
            }
            case "tabbar_rechercher": {
                return "tous-les-rayons";
            }
        }
        AppLogger.log$default(AppLogger.INSTANCE, "⚠\ufe0f [ANALYTICS] Bottom nav : event " + route + " doesn't exist", null, 0, 6, null);
        return null;
    }
}
