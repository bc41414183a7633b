/*
 * Builds WalletApi from Retrofit. get takes a Retrofit from the provider and hands it to
 * provideApplicationAuthApi, which gets the API from PaymentModule.Companion.provideAuthApi and
 * passes it through Preconditions.f. Nothing is cached, so each get call repeats both steps.
 */
package api.di.factory;

import checkout.api.WalletApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationAuthApiGateway")
@DaggerGenerated
public final class ApplicationAuthApiFactory implements Factory<WalletApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ApplicationAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideApplicationAuthApi(retrofitProvider.get());
  }

  /**
   * Static entry point that wraps a Retrofit provider in a new factory.
   */
  public static ApplicationAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationAuthApiFactory(retrofitProvider);
  }

  public static WalletApi provideApplicationAuthApi(Retrofit retrofit) {
    return Preconditions.f(PaymentModule.Companion.provideAuthApi(retrofit));
  }
}
