/*
 * Builds SlotApi from Retrofit. get takes a Retrofit from the provider and hands it to
 * provideApplicationAuthApiV2, which gets the API from PaymentModule.Companion.provideAuthApiV2
 * and passes it through Preconditions.f. Nothing is cached, so each get call repeats both steps.
 */
package api.di.factory;

import checkout.api.SlotApi;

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
public final class ApplicationAuthApiV2Factory implements Factory<SlotApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ApplicationAuthApiV2Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SlotApi get() {
    return provideApplicationAuthApiV2(retrofitProvider.get());
  }

  /**
   * Static entry point that wraps a Retrofit provider in a new factory.
   */
  public static ApplicationAuthApiV2Factory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationAuthApiV2Factory(retrofitProvider);
  }

  public static SlotApi provideApplicationAuthApiV2(Retrofit retrofit) {
    return Preconditions.f(PaymentModule.Companion.provideAuthApiV2(retrofit));
  }
}
