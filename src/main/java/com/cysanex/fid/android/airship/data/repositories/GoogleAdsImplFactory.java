/*
 * Dagger factory that builds a GoogleAdsImpl from an AdvertisingIdDataSource and a
 * CoroutineDispatcher, each drawn from its own Provider. create() wraps the two providers, get()
 * resolves both and hands them to newInstance(), and newInstance() calls the constructor directly.
 * The recorded qualifier shows that one dependency is bound under IoDispatcher.
 */
package com.cysanex.fid.android.airship.data.repositories;

import com.cysanex.fid.android.airship.data.datasource.AdvertisingIdDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@DaggerGenerated
public final class GoogleAdsImplFactory implements Factory<GoogleAdsImpl> {
  public final Provider<AdvertisingIdDataSource> sdkProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GoogleAdsImplFactory(Provider<AdvertisingIdDataSource> sdkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sdkProvider = sdkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleAdsImpl get() {
    // Resolves the data source before the dispatcher, in argument order, and returns a new
    // GoogleAdsImpl on every call because nothing is cached here.
    return newInstance(sdkProvider.get(), dispatcherProvider.get());
  }

  public static GoogleAdsImplFactory create(Provider<AdvertisingIdDataSource> sdkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GoogleAdsImplFactory(sdkProvider, dispatcherProvider);
  }

  public static GoogleAdsImpl newInstance(AdvertisingIdDataSource sdk,
      CoroutineDispatcher dispatcher) {
    return new GoogleAdsImpl(sdk, dispatcher);
  }
}
