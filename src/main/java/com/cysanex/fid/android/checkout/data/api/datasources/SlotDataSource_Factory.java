/*
 * Builds SlotDataSource instances for Dagger from one provider of the store management API. get()
 * asks that provider for the API on every call and passes it to newInstance, which calls the
 * constructor. create() is the static entry point that wraps a provider in a new factory.
 */
package com.cysanex.fid.android.checkout.data.api.datasources;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlotDataSource_Factory implements Factory<SlotDataSource> {
  private final Provider<BffStoresManagementApi> bffStoresManagementApiProvider;

  public SlotDataSource_Factory(Provider<BffStoresManagementApi> bffStoresManagementApiProvider) {
    this.bffStoresManagementApiProvider = bffStoresManagementApiProvider;
  }

  @Override
  public SlotDataSource get() {
    // This method keeps no cache, so each get() call returns a new SlotDataSource.
    return newInstance(bffStoresManagementApiProvider.get());
  }

  public static SlotDataSource_Factory create(
      Provider<BffStoresManagementApi> bffStoresManagementApiProvider) {
    return new SlotDataSource_Factory(bffStoresManagementApiProvider);
  }

  public static SlotDataSource newInstance(BffStoresManagementApi bffStoresManagementApi) {
    return new SlotDataSource(bffStoresManagementApi);
  }
}
