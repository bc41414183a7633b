package com.solraren.android.internal.features.clientmode.fab;

import com.solraren.android.sdk.OverlayController;

/**
 * Hands the client mode's objects to FabLauncherActivity, which the system creates.
 */
final class FabInjector {

    private FabInjector() {
    }

    static void inject(FabLauncherActivity activity) {
        activity.controller = OverlayController.getInstance(activity.getApplicationContext());
    }
}
