/*
 * Supplies BffConsentsApi to Dagger. get() pulls the Retrofit from its provider on every call and
 * hands it to the module's companion function. The static provideBffConsentsApi rejects a null
 * result.
 */
package com.cysanex.fid.android.consent.di;

import com.cysanex.fid.android.consent.data.api.BffConsentsApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway"
)
@ScopeMetadata
public final class ConsentModule_Companion_ProvideBffConsentsApiFactory implements Factory<BffConsentsApi> {
  /**
   * Read at each get() rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConsentModule_Companion_ProvideBffConsentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffConsentsApi get() {
    return provideBffConsentsApi(retrofitProvider.get());
  }

  public static ConsentModule_Companion_ProvideBffConsentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ConsentModule_Companion_ProvideBffConsentsApiFactory(retrofitProvider);
  }

  public static BffConsentsApi provideBffConsentsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the @Provides function returns null.
    return Preconditions.checkNotNullFromProvides(ConsentModule.Companion.provideBffConsentsApi(retrofit));
  }
}
