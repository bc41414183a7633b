/*
 * Supplies the BffPaymentApiService marked with the BffPaymentApiGateway qualifier. On every get()
 * it takes a Retrofit from its provider and passes it to
 * CheckoutModule.Companion.provideBffPaymentService, then null-checks the result before returning
 * it; no scope is recorded, so nothing is cached here.
 */
package com.cysanex.fid.android.checkout.di;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffPaymentApiGateway")
@DaggerGenerated
public final class CheckoutModule_Companion_ProvideBffPaymentServiceFactory implements Factory<BffPaymentApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckoutModule_Companion_ProvideBffPaymentServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffPaymentApiService get() {
    return provideBffPaymentService(retrofitProvider.get());
  }

  public static CheckoutModule_Companion_ProvideBffPaymentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CheckoutModule_Companion_ProvideBffPaymentServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a missing service fails at injection instead of at its first call.
   */
  public static BffPaymentApiService provideBffPaymentService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.Companion.provideBffPaymentService(retrofit));
  }
}
