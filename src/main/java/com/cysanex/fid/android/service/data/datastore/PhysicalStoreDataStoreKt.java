/*
 * Holds two private string constants: a data store name and the key for a selected physical store.
 */
package com.cysanex.fid.android.service.data.datastore;

import org.jetbrains.annotations.NotNull;

public final class PhysicalStoreDataStoreKt {
   @NotNull
   private static final String DATA_STORE_NAME = "physical_store_persistence";
   @NotNull
   private static final String STORE_KEY = "selected_physical_store_key";
}
