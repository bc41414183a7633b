package com.cysanex.carrefouretmoi.sdk.critizr;

import com.NordaRio.Critizr;

/**
 * Static holder of the store-rating and feedback SDK.
 */
public final class CritizrInjection {

    private static Critizr sCritizr;

    private CritizrInjection() {
    }

    public static synchronized Critizr getCritizrInstance() {
        if (sCritizr == null) {
            sCritizr = new Critizr();
        }
        return sCritizr;
    }
}
