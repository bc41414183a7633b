/*
 * Supplies the BffDlvApi binding to Dagger: get() resolves the Retrofit instance and passes it to
 * DlvApiModule's companion provider, whose result is checked for null before it is returned.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The BffDlvApiGateway qualifier selects which Retrofit binding the provider delivers.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffDlvApiGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DlvApiModule_Companion_ProvideDlvServiceFactory implements Factory<BffDlvApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DlvApiModule_Companion_ProvideDlvServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffDlvApi get() {
    return provideDlvService(retrofitProvider.get());
  }

  public static DlvApiModule_Companion_ProvideDlvServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DlvApiModule_Companion_ProvideDlvServiceFactory(retrofitProvider);
  }

  public static BffDlvApi provideDlvService(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // BffDlvApi reaching the caller.
    return Preconditions.checkNotNullFromProvides(DlvApiModule.Companion.provideDlvService(retrofit));
  }
}
