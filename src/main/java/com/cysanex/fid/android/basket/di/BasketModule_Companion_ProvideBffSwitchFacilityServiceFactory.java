/*
 * Produces a BffSwitchFacilityService for the dependency graph. get() reads a Retrofit from the
 * stored provider and routes it through the static provideBffSwitchFacilityService to
 * BasketModule.Companion. Because nothing is cached, every get() call rebuilds the service from
 * the current Retrofit.
 */
package com.cysanex.fid.android.basket.di;

import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata(
    value = "com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway"
)
@ScopeMetadata
public final class BasketModule_Companion_ProvideBffSwitchFacilityServiceFactory implements Factory<BffSwitchFacilityService> {
  /**
   * Holds the Retrofit source under the qualifier named in QualifierMetadata; it is not called
   * until get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public BasketModule_Companion_ProvideBffSwitchFacilityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffSwitchFacilityService get() {
    return provideBffSwitchFacilityService(retrofitProvider.get());
  }

  public static BasketModule_Companion_ProvideBffSwitchFacilityServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketModule_Companion_ProvideBffSwitchFacilityServiceFactory(retrofitProvider);
  }

  /**
   * Callers holding a Retrofit can use this directly. It still passes the result through Preconditions.checkNotNullFromProvides, exactly
   * as get() does.
   */
  public static BffSwitchFacilityService provideBffSwitchFacilityService(Retrofit retrofit) {
    // A null from the module method surfaces here as a NullPointerException rather than as a null
    // injected field.
    return Preconditions.checkNotNullFromProvides(BasketModule.Companion.provideBffSwitchFacilityService(retrofit));
  }
}
