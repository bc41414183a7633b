/*
 * Turns the Retrofit bound under the OneTrackApiGateway qualifier into the OneTrackApi service by
 * calling the module's provideOneTrackApiService. get() resolves the Retrofit on every call and
 * delegates. Reusing one instance under the recorded Singleton scope therefore depends on the
 * wrapping component.
 */
package com.cysanex.fid.android.shared.analytics.di;

import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.service.OneTrackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.OneTrackApiGateway")
@DaggerGenerated
public final class AnalyticsModule_Companion_ProvideOneTrackApiServiceFactory implements Factory<OneTrackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AnalyticsModule_Companion_ProvideOneTrackApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OneTrackApi get() {
    return provideOneTrackApiService(retrofitProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideOneTrackApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AnalyticsModule_Companion_ProvideOneTrackApiServiceFactory(retrofitProvider);
  }

  public static OneTrackApi provideOneTrackApiService(Retrofit retrofit) {
    // The module result is checked for null, so a null service fails here with
    // NullPointerException rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideOneTrackApiService(retrofit));
  }
}
