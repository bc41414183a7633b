/*
 * Supplies BffMidFidApiService instances by resolving a Retrofit and passing it to
 * BffMidFidApiModule.provideBffMidFidApiService. The constructor and create() only store the
 * module and provider; the Retrofit is looked up later, inside get(). get() then routes through
 * the static provideBffMidFidApiService, so the null check runs on both call paths.
 */
package app.di.factory;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffLoyaltyManagementApiGateway")
@DaggerGenerated
public final class BffMidFidApiServiceFactory implements Factory<BffMidFidApiService> {
  public final BffMidFidApiModule module;

  /**
   * Looked up anew on every get() rather than once at construction, so the Retrofit seen by the
   * module is whatever the provider returns at that moment.
   */
  public final Provider<Retrofit> midFidRetrofitProvider;

  public BffMidFidApiServiceFactory(BffMidFidApiModule module,
      Provider<Retrofit> midFidRetrofitProvider) {
    this.module = module;
    this.midFidRetrofitProvider = midFidRetrofitProvider;
  }

  @Override
  public BffMidFidApiService get() {
    // The class keeps no instance, so repeated calls invoke the module method each time.
    return provideBffMidFidApiService(module, midFidRetrofitProvider.get());
  }

  public static BffMidFidApiServiceFactory create(BffMidFidApiModule module,
      Provider<Retrofit> midFidRetrofitProvider) {
    return new BffMidFidApiServiceFactory(module, midFidRetrofitProvider);
  }

  public static BffMidFidApiService provideBffMidFidApiService(BffMidFidApiModule instance,
      Retrofit midFidRetrofit) {
    // A null from the module is turned into a NullPointerException here rather than being handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBffMidFidApiService(midFidRetrofit));
  }
}
