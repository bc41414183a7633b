/*
 * Supplies the BffCustomersOtpManagementApi binding: each get() takes a Retrofit from the injected
 * provider, passes it to the companion provider method in OtpSmsModule and rejects a null result.
 * The static create and provide methods let callers build the factory or call the binding
 * directly.
 */
package com.cysanex.fid.android.otpsms.di;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffCustomersOtpManagementApiGateway")
@DaggerGenerated
public final class OtpSmsModule_Companion_ProvideCustomerOtpManagementServiceFactory implements Factory<BffCustomersOtpManagementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OtpSmsModule_Companion_ProvideCustomerOtpManagementServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffCustomersOtpManagementApi get() {
    return provideCustomerOtpManagementService(retrofitProvider.get());
  }

  public static OtpSmsModule_Companion_ProvideCustomerOtpManagementServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OtpSmsModule_Companion_ProvideCustomerOtpManagementServiceFactory(retrofitProvider);
  }

  public static BffCustomersOtpManagementApi provideCustomerOtpManagementService(
      Retrofit retrofit) {
    // Throws if the module method returns null, because a provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(OtpSmsModule.Companion.provideCustomerOtpManagementService(retrofit));
  }
}
