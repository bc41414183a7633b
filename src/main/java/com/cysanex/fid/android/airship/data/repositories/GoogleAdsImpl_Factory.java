/*
 * Dagger factory that builds GoogleAdsImpl from an AdvertisingIdDataSource and a
 * CoroutineDispatcher. The qualifier metadata shows that the dispatcher is the one bound under the
 * IoDispatcher qualifier. create keeps the two providers. get resolves both again on each call and
 * passes them to newInstance in constructor order.
 */
package com.cysanex.fid.android.airship.data.repositories;

import com.cysanex.fid.android.airship.data.datasource.AdvertisingIdDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@DaggerGenerated
public final class GoogleAdsImpl_Factory implements Factory<GoogleAdsImpl> {
  private final Provider<AdvertisingIdDataSource> advertisingIdDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GoogleAdsImpl_Factory(Provider<AdvertisingIdDataSource> advertisingIdDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.advertisingIdDataSourceProvider = advertisingIdDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleAdsImpl get() {
    // Each call builds a fresh GoogleAdsImpl. The data source is shared only if its own binding is
    // scoped, which this factory does not decide.
    return newInstance(advertisingIdDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static GoogleAdsImpl_Factory create(
      Provider<AdvertisingIdDataSource> advertisingIdDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GoogleAdsImpl_Factory(advertisingIdDataSourceProvider, dispatcherProvider);
  }

  public static GoogleAdsImpl newInstance(AdvertisingIdDataSource advertisingIdDataSource,
      CoroutineDispatcher dispatcher) {
    return new GoogleAdsImpl(advertisingIdDataSource, dispatcher);
  }
}
