/*
 * Builds DallaBexDataSourceImpl for Dagger from providers of two services, BffDallaBexApiService
 * and BffDallaBexLegacyApiService. The providers are stored when the factory is built and are only
 * asked for values inside get(). get() then hands both values to newInstance().
 */
package com.cysanex.fid.android.scan.data.datastore;

import com.cysanex.fid.android.scan.data.services.BffDallaBexApiService;
import com.cysanex.fid.android.scan.data.services.BffDallaBexLegacyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Nothing is cached here, so each get() builds a new DallaBexDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallaBexDataSourceImpl_Factory implements Factory<DallaBexDataSourceImpl> {
  /**
   * Supplies the first constructor argument, the non-legacy service.
   */
  private final Provider<BffDallaBexApiService> bffDallaBexApiServiceProvider;

  /**
   * Supplies the second constructor argument, the legacy service.
   */
  private final Provider<BffDallaBexLegacyApiService> bffDallaBexLegacyApiServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no service.
   */
  public DallaBexDataSourceImpl_Factory(
      Provider<BffDallaBexApiService> bffDallaBexApiServiceProvider,
      Provider<BffDallaBexLegacyApiService> bffDallaBexLegacyApiServiceProvider) {
    this.bffDallaBexApiServiceProvider = bffDallaBexApiServiceProvider;
    this.bffDallaBexLegacyApiServiceProvider = bffDallaBexLegacyApiServiceProvider;
  }

  @Override
  public DallaBexDataSourceImpl get() {
    // The non-legacy service goes first and the legacy service second, as the
    // DallaBexDataSourceImpl constructor expects. Both providers are asked again on every call.
    return newInstance(bffDallaBexApiServiceProvider.get(), bffDallaBexLegacyApiServiceProvider.get());
  }

  public static DallaBexDataSourceImpl_Factory create(
      Provider<BffDallaBexApiService> bffDallaBexApiServiceProvider,
      Provider<BffDallaBexLegacyApiService> bffDallaBexLegacyApiServiceProvider) {
    // Returns a new factory on each call, wrapping the given providers unchanged.
    return new DallaBexDataSourceImpl_Factory(bffDallaBexApiServiceProvider, bffDallaBexLegacyApiServiceProvider);
  }

  public static DallaBexDataSourceImpl newInstance(
      BffDallaBexApiService bffDallaBexApiService,
      BffDallaBexLegacyApiService bffDallaBexLegacyApiService) {
    // Can be called directly with service instances already in hand, bypassing the providers.
    return new DallaBexDataSourceImpl(bffDallaBexApiService, bffDallaBexLegacyApiService);
  }
}
