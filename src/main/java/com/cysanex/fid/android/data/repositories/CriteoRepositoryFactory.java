/*
 * Creates CriteoRepository objects from an API service, a dedicated headers provider and the
 * application Context. create() captures the three providers, get() resolves them, and
 * newInstance() forwards them to the constructor. Here the Context is the last argument, unlike
 * sibling factories that put it first, so the order must follow this repository's constructor. The
 * singleton scope in the metadata is not applied within this class.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import headers.CriteoHeadersProvider;
import shopping.CriteoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CriteoRepositoryFactory implements Factory<CriteoRepository> {
  public final Provider<CriteoApiService> criteoApiServiceProvider;

  public final Provider<CriteoHeadersProvider> criteoHeadersProvider;

  public final Provider<Context> contextProvider;

  public CriteoRepositoryFactory(Provider<CriteoApiService> criteoApiServiceProvider,
      Provider<CriteoHeadersProvider> criteoHeadersProvider, Provider<Context> contextProvider) {
    this.criteoApiServiceProvider = criteoApiServiceProvider;
    this.criteoHeadersProvider = criteoHeadersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CriteoRepository get() {
    // Every call resolves all three providers again and constructs a fresh repository.
    return newInstance(criteoApiServiceProvider.get(), criteoHeadersProvider.get(), contextProvider.get());
  }

  public static CriteoRepositoryFactory create(
      Provider<CriteoApiService> criteoApiServiceProvider,
      Provider<CriteoHeadersProvider> criteoHeadersProvider, Provider<Context> contextProvider) {
    return new CriteoRepositoryFactory(criteoApiServiceProvider, criteoHeadersProvider, contextProvider);
  }

  public static CriteoRepository newInstance(CriteoApiService criteoApiService,
      CriteoHeadersProvider criteoHeadersProvider, Context context) {
    return new CriteoRepository(criteoApiService, criteoHeadersProvider, context);
  }
}
