/*
 * Dagger factory for DQEAddressesRepositoryImpl, which needs a DqeAddressDataSource and a
 * StaticHeadersProvider. get() resolves both Providers on each call, in field order, and forwards
 * the results to newInstance. newInstance can also be called directly with ready instances.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import app.network.api.DqeAddressDataSource;
import app.headers2.StaticHeadersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DqeAddressesRepositoryImplFactory implements Factory<DQEAddressesRepositoryImpl> {
  public final Provider<DqeAddressDataSource> addressDataSourceProvider;

  // Supplies the StaticHeadersProvider that the repository receives as its second constructor
  // argument, addressApi.
  public final Provider<StaticHeadersProvider> addressApiProvider;

  public DqeAddressesRepositoryImplFactory(
      Provider<DqeAddressDataSource> addressDataSourceProvider,
      Provider<StaticHeadersProvider> addressApiProvider) {
    this.addressDataSourceProvider = addressDataSourceProvider;
    this.addressApiProvider = addressApiProvider;
  }

  @Override
  public DQEAddressesRepositoryImpl get() {
    // A new repository is built on every call; nothing is cached here.
    return newInstance(addressDataSourceProvider.get(), addressApiProvider.get());
  }

  public static DqeAddressesRepositoryImplFactory create(
      Provider<DqeAddressDataSource> addressDataSourceProvider,
      Provider<StaticHeadersProvider> addressApiProvider) {
    return new DqeAddressesRepositoryImplFactory(addressDataSourceProvider, addressApiProvider);
  }

  public static DQEAddressesRepositoryImpl newInstance(DqeAddressDataSource addressDataSource,
      StaticHeadersProvider addressApi) {
    return new DQEAddressesRepositoryImpl(addressDataSource, addressApi);
  }
}
