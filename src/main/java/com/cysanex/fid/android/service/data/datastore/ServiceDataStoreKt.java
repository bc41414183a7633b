/*
 * Holds three private string constants: a data store name and the keys for a selected store and a
 * selected service.
 */
package com.cysanex.fid.android.service.data.datastore;

import org.jetbrains.annotations.NotNull;

public final class ServiceDataStoreKt {
   @NotNull
   private static final String DATA_STORE_NAME = "selected_store_service";
   @NotNull
   private static final String STORE_KEY = "selected_store_key";
   @NotNull
   private static final String SERVICE_KEY = "selected_service_key";
}
