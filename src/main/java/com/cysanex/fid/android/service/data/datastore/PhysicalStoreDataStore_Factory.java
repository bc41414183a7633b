/*
 * Builds PhysicalStoreDataStore objects for dependency injection from an application Context held
 * behind a provider. A caller gets the factory through create, and each get then reads the
 * provider and builds a store through newInstance.
 */
package com.cysanex.fid.android.service.data.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhysicalStoreDataStore_Factory implements Factory<PhysicalStoreDataStore> {
  private final Provider<Context> appContextProvider;

  public PhysicalStoreDataStore_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PhysicalStoreDataStore get() {
    // The Context is read only when get runs, not when the factory is built, and no instance is
    // cached, so two get calls yield two stores.
    return newInstance(appContextProvider.get());
  }

  public static PhysicalStoreDataStore_Factory create(Provider<Context> appContextProvider) {
    return new PhysicalStoreDataStore_Factory(appContextProvider);
  }

  public static PhysicalStoreDataStore newInstance(Context appContext) {
    return new PhysicalStoreDataStore(appContext);
  }
}
