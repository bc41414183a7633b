/*
 * Dagger factory that maps a Retrofit instance to a BffMidFidApiService through the module's
 * companion method provideBffMidFidApiModule, which returns a service despite its name. get()
 * resolves Retrofit on each call and delegates. The static method allows direct use.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The qualifier is only recorded here. This class receives whichever Retrofit provider the
 * component passes to its constructor.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffLoyaltyManagementApiGateway")
@DaggerGenerated
public final class BffMidFidApiModule_Companion_ProvideBffMidFidApiModuleFactory implements Factory<BffMidFidApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffMidFidApiModule_Companion_ProvideBffMidFidApiModuleFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffMidFidApiService get() {
    return provideBffMidFidApiModule(retrofitProvider.get());
  }

  public static BffMidFidApiModule_Companion_ProvideBffMidFidApiModuleFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffMidFidApiModule_Companion_ProvideBffMidFidApiModuleFactory(retrofitProvider);
  }

  public static BffMidFidApiService provideBffMidFidApiModule(Retrofit retrofit) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(BffMidFidApiModule.Companion.provideBffMidFidApiModule(retrofit));
  }
}
