/*
 * Dagger factory for SlotDataSource, combining a checkout SlotApi with a BffStoresManagementApi.
 * create keeps one provider for each, and get resolves both and passes them, slot API first, to
 * newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.checkout.data.api.datasources;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi;

import checkout.api.SlotApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SlotDataSourceFactory implements Factory<SlotDataSource> {
  public final Provider<SlotApi> slotServiceProvider;

  public final Provider<BffStoresManagementApi> apiProvider;

  public SlotDataSourceFactory(Provider<SlotApi> slotServiceProvider,
      Provider<BffStoresManagementApi> apiProvider) {
    this.slotServiceProvider = slotServiceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SlotDataSource get() {
    // The SlotApi value is the first constructor argument and the stores-management API the
    // second; each call yields a fresh data source.
    return newInstance(slotServiceProvider.get(), apiProvider.get());
  }

  public static SlotDataSourceFactory create(Provider<SlotApi> slotServiceProvider,
      Provider<BffStoresManagementApi> apiProvider) {
    return new SlotDataSourceFactory(slotServiceProvider, apiProvider);
  }

  public static SlotDataSource newInstance(SlotApi slotService, BffStoresManagementApi api) {
    return new SlotDataSource(slotService, api);
  }
}
