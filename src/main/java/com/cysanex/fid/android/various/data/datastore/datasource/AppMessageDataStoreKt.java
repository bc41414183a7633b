/*
 * Holds the DataStore file name and two entry key names as private string constants.
 */
package com.cysanex.fid.android.various.data.datastore.datasource;

import org.jetbrains.annotations.NotNull;

public final class AppMessageDataStoreKt {

    @NotNull
    private static final String APP_BROADCAST_KEY = "app_broadcast_key";

    @NotNull
    private static final String APP_VERSION_KEY = "app_version_key";

    @NotNull
    private static final String DATA_STORE_NAME = "app_firebase_message";
}
