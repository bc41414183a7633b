/*
 * Turns a Retrofit instance into a CmsApiService by delegating to the module's companion method.
 * The binding is available both as a Factory and as a static method.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.cms.data.services.CmsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Unscoped, and the qualifier is metadata only. The Retrofit actually used comes from whatever
 * provider the component hands to the constructor.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway")
@DaggerGenerated
public final class CmsApiModule_Companion_ProvideCmsApiServiceFactory implements Factory<CmsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public CmsApiModule_Companion_ProvideCmsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsApiService get() {
    return provideCmsApiService(retrofitProvider.get());
  }

  public static CmsApiModule_Companion_ProvideCmsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CmsApiModule_Companion_ProvideCmsApiServiceFactory(retrofitProvider);
  }

  public static CmsApiService provideCmsApiService(Retrofit retrofit) {
    // A null from the module method fails at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CmsApiModule.Companion.provideCmsApiService(retrofit));
  }
}
