package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.scan.data.services.BffDallaBexApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

/**
 * Factory for BffDallaBexApiService. The provide method is an instance method on
 * DallaBexApiModule, not a companion method, so the module object is held and used on every
 * call.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffDallaBexGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaBexApiModule_ProvideBffDallaBexApiServiceFactory implements Factory<BffDallaBexApiService> {
  // The module instance supplied at creation is reused for every get(). A null module fails only
  // when get() is first called, not in the constructor.
  private final DallaBexApiModule module;

  // Bound with the BffDallaBexGateway qualifier. The legacy price checker service below uses a
  // separate qualifier and Retrofit.
  private final Provider<Retrofit> retrofitProvider;

  public DallaBexApiModule_ProvideBffDallaBexApiServiceFactory(DallaBexApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Resolves Retrofit each time and calls the module again, because no scope is recorded.
  @Override
  public BffDallaBexApiService get() {
    return provideBffDallaBexApiService(module, retrofitProvider.get());
  }

  public static DallaBexApiModule_ProvideBffDallaBexApiServiceFactory create(
      DallaBexApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DallaBexApiModule_ProvideBffDallaBexApiServiceFactory(module, retrofitProvider);
  }

  // The instance parameter is the receiver of the module call. A null return throws
  // NullPointerException here.
  public static BffDallaBexApiService provideBffDallaBexApiService(
      DallaBexApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBffDallaBexApiService(retrofit));
  }
}
