/*
 * Exposes the BffUtilitiesManagementApi binding declared in the companion of UtilitiesModule. get
 * resolves a Retrofit from the provider and delegates to the module method. The gateway qualifier
 * recorded in the metadata tags that binding, so requests must carry the same qualifier to receive
 * it.
 */
package com.cysanex.fid.android.utilities.di;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffUtilitiesManagementGateway")
@DaggerGenerated
public final class UtilitiesModule_Companion_ProvideUtilityApiServiceFactory implements Factory<BffUtilitiesManagementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UtilitiesModule_Companion_ProvideUtilityApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffUtilitiesManagementApi get() {
    return provideUtilityApiService(retrofitProvider.get());
  }

  public static UtilitiesModule_Companion_ProvideUtilityApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UtilitiesModule_Companion_ProvideUtilityApiServiceFactory(retrofitProvider);
  }

  public static BffUtilitiesManagementApi provideUtilityApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing API service therefore fails here, at injection, rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(UtilitiesModule.Companion.provideUtilityApiService(retrofit));
  }
}
