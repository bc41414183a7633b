/*
 * Builds BffPaymentApiService from Retrofit. get takes a Retrofit from the provider and hands it
 * to provideBffPaymentApi, which gets the service from PaymentModule.Companion.providePaymentApi
 * and passes it through Preconditions.f. Nothing is cached, so each get call repeats both steps.
 */
package api.di.factory;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffPaymentApiGateway")
@DaggerGenerated
public final class BffPaymentApiFactory implements Factory<BffPaymentApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public BffPaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffPaymentApiService get() {
    return provideBffPaymentApi(retrofitProvider.get());
  }

  /**
   * Static entry point that wraps a Retrofit provider in a new factory.
   */
  public static BffPaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BffPaymentApiFactory(retrofitProvider);
  }

  public static BffPaymentApiService provideBffPaymentApi(Retrofit retrofit) {
    return Preconditions.f(PaymentModule.Companion.providePaymentApi(retrofit));
  }
}
