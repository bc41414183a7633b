/*
 * Dagger factory that builds a SlotRepositoryImpl from two dependencies, an API-side
 * SlotDataSource and a SlotDataStoreSource. get() resolves both providers and hands the results to
 * newInstance, which calls the constructor. The empty scope and qualifier metadata mean neither
 * the result nor its inputs are cached by this class.
 */
package com.cysanex.fid.android.checkout.data.repositories;

import com.cysanex.fid.android.checkout.data.api.datasources.SlotDataSource;
import com.cysanex.fid.android.checkout.data.datastore.datasources.SlotDataStoreSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlotRepositoryImpl_Factory implements Factory<SlotRepositoryImpl> {
  private final Provider<SlotDataSource> slotDataSourceProvider;

  private final Provider<SlotDataStoreSource> slotDataStoreSourceProvider;

  public SlotRepositoryImpl_Factory(Provider<SlotDataSource> slotDataSourceProvider,
      Provider<SlotDataStoreSource> slotDataStoreSourceProvider) {
    this.slotDataSourceProvider = slotDataSourceProvider;
    this.slotDataStoreSourceProvider = slotDataStoreSourceProvider;
  }

  /**
   * Both providers are resolved on every call, the network source first and then the store source,
   * so each call builds a new repository.
   */
  @Override
  public SlotRepositoryImpl get() {
    return newInstance(slotDataSourceProvider.get(), slotDataStoreSourceProvider.get());
  }

  public static SlotRepositoryImpl_Factory create(Provider<SlotDataSource> slotDataSourceProvider,
      Provider<SlotDataStoreSource> slotDataStoreSourceProvider) {
    return new SlotRepositoryImpl_Factory(slotDataSourceProvider, slotDataStoreSourceProvider);
  }

  /**
   * The argument order must match the SlotRepositoryImpl constructor; swapping them would not
   * compile, because the two types differ.
   */
  public static SlotRepositoryImpl newInstance(SlotDataSource slotDataSource,
      SlotDataStoreSource slotDataStoreSource) {
    return new SlotRepositoryImpl(slotDataSource, slotDataStoreSource);
  }
}
