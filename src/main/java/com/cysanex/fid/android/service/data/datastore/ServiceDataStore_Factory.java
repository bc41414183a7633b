/*
 * Supplies ServiceDataStore instances to the injection graph, each built around an application
 * Context taken from a provider. create wraps the provider, get resolves it and delegates to
 * newInstance, which just calls the constructor.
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
public final class ServiceDataStore_Factory implements Factory<ServiceDataStore> {
  private final Provider<Context> appContextProvider;

  public ServiceDataStore_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ServiceDataStore get() {
    // Nothing is cached, so every get call constructs a new ServiceDataStore.
    return newInstance(appContextProvider.get());
  }

  public static ServiceDataStore_Factory create(Provider<Context> appContextProvider) {
    return new ServiceDataStore_Factory(appContextProvider);
  }

  public static ServiceDataStore newInstance(Context appContext) {
    return new ServiceDataStore(appContext);
  }
}
