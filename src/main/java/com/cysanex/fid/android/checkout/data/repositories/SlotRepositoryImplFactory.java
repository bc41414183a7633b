/*
 * Dagger factory for SlotRepositoryImpl, which joins the SlotDataSource from the api datasources
 * package with the SlotDataStoreSource from the datastore package. create stores one provider for
 * each, and get resolves both and hands them to newInstance, which passes them to the constructor
 * in the same order.
 */
package com.cysanex.fid.android.checkout.data.repositories;

import com.cysanex.fid.android.checkout.data.api.datasources.SlotDataSource;
import com.cysanex.fid.android.checkout.data.datastore.datasources.SlotDataStoreSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SlotRepositoryImplFactory implements Factory<SlotRepositoryImpl> {
  public final Provider<SlotDataSource> slotDataSourceProvider;

  public final Provider<SlotDataStoreSource> dataStoreSourceProvider;

  public SlotRepositoryImplFactory(Provider<SlotDataSource> slotDataSourceProvider,
      Provider<SlotDataStoreSource> dataStoreSourceProvider) {
    this.slotDataSourceProvider = slotDataSourceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public SlotRepositoryImpl get() {
    // The API data source comes first and the datastore source second, matching the constructor; a
    // new repository is built on every call, and neither source is kept here.
    return newInstance(slotDataSourceProvider.get(), dataStoreSourceProvider.get());
  }

  public static SlotRepositoryImplFactory create(Provider<SlotDataSource> slotDataSourceProvider,
      Provider<SlotDataStoreSource> dataStoreSourceProvider) {
    return new SlotRepositoryImplFactory(slotDataSourceProvider, dataStoreSourceProvider);
  }

  public static SlotRepositoryImpl newInstance(SlotDataSource slotDataSource,
      SlotDataStoreSource dataStoreSource) {
    return new SlotRepositoryImpl(slotDataSource, dataStoreSource);
  }
}
