/*
 * Supplies PaymentApiService by passing a Retrofit from the provider to
 * PaymentApiModule.Companion.providePaymentService on each get(). Its metadata names
 * UnAuthenticatedNoHeaderApiGateway, while the two order factories name
 * AuthenticatedNoHeaderApiGateway.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.data.service.PaymentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.UnAuthenticatedNoHeaderApiGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentApiModule_Companion_ProvidePaymentServiceFactory implements Factory<PaymentApiService> {
  // Resolved lazily: the constructor only stores it, and get() asks it for a Retrofit each time.
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiModule_Companion_ProvidePaymentServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiService get() {
    return providePaymentService(retrofitProvider.get());
  }

  public static PaymentApiModule_Companion_ProvidePaymentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiModule_Companion_ProvidePaymentServiceFactory(retrofitProvider);
  }

  public static PaymentApiService providePaymentService(Retrofit retrofit) {
    // Guards against a null from the companion method by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.providePaymentService(retrofit));
  }
}
