/*
 * Supplies the legacy price checker service by passing a Retrofit instance to an instance method
 * of DallaBexApiModule. The module object and the Retrofit provider are fixed at construction.
 * Each get() draws a Retrofit from the provider and hands both to the static helper, which refuses
 * a null result.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.scan.data.services.BffDallaBexLegacyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

/**
 * Factory for the legacy price checker service. It is bound to BffDallaBexLegacyGateway,
 * separate from the non-legacy BffDallaBexGateway binding.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffDallaBexLegacyGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaBexApiModule_ProvideBffDallaBexLegacyApiServiceFactory implements Factory<BffDallaBexLegacyApiService> {
  // Needed on every call because the legacy provide method belongs to the module object, not to a
  // companion.
  private final DallaBexApiModule module;

  // Only the Retrofit registered under BffDallaBexLegacyGateway can be injected here.
  private final Provider<Retrofit> retrofitProvider;

  public DallaBexApiModule_ProvideBffDallaBexLegacyApiServiceFactory(
      DallaBexApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffDallaBexLegacyApiService get() {
    // Nothing is cached here; each call asks the provider again and calls the module method again.
    return provideBffDallaBexLegacyApiService(module, retrofitProvider.get());
  }

  public static DallaBexApiModule_ProvideBffDallaBexLegacyApiServiceFactory create(
      DallaBexApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DallaBexApiModule_ProvideBffDallaBexLegacyApiServiceFactory(module, retrofitProvider);
  }

  public static BffDallaBexLegacyApiService provideBffDallaBexLegacyApiService(
      DallaBexApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException, so no injection site receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBffDallaBexLegacyApiService(retrofit));
  }
}
