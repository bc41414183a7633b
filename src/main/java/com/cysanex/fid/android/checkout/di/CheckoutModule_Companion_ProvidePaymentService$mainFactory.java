/*
 * Supplies the PaymentService marked with the ApplicationAuthApiGateway qualifier: get() takes a
 * Retrofit from its provider and returns the null-checked result of
 * CheckoutModule.Companion.providePaymentService$main.
 */
package com.cysanex.fid.android.checkout.di;

import com.cysanex.fid.android.checkout.data.api.services.PaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationAuthApiGateway")
@DaggerGenerated
public final class CheckoutModule_Companion_ProvidePaymentService$mainFactory implements Factory<PaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckoutModule_Companion_ProvidePaymentService$mainFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // The factory keeps no instance. Each call asks the Retrofit provider again and runs the
    // module method again, so callers do not share a service through this class.
    return providePaymentService$main(retrofitProvider.get());
  }

  public static CheckoutModule_Companion_ProvidePaymentService$mainFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CheckoutModule_Companion_ProvidePaymentService$mainFactory(retrofitProvider);
  }

  public static PaymentService providePaymentService$main(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.Companion.providePaymentService$main(retrofit));
  }
}
