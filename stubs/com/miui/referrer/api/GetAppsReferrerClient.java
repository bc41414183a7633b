// Stand-in for the Xiaomi store's install-referrer client (com.miui.referrer:homereferrer, not served here), which the
// AppsFlyer SDK calls when present: no such store on this host, so a connection answers "feature not supported".
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    /** The store's response code for a service that this device lacks. */
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }

    public void endConnection() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
