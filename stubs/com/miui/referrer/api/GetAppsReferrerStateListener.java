// Stand-in for the Xiaomi store's install-referrer client (com.miui.referrer:homereferrer, not served here), which the
// AppsFlyer SDK calls when present: no such store on this host, so the service answers "feature not supported".
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
