/*
 * Provides the Retrofit bound under the BffPaymentApiGateway qualifier. It calls
 * RetrofitServiceModule.provideCustomerRetrofit with a RetrofitFactory, an ExtendedHeaderProvider
 * and an AppEnvironment. The container keeps one Provider per dependency in this factory. Each get
 * resolves those Providers and routes the values through the static provideGateway, where the null
 * check lives.
 */
package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.ExtendedHeaderProvider;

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
public final class BffPaymentApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Typed as ExtendedHeaderProvider rather than BasicHeaderProvider; the module method's second
   * parameter must accept this type.
   */
  public final Provider<ExtendedHeaderProvider> paymentHeadersProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffPaymentApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ExtendedHeaderProvider> paymentHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.paymentHeadersProvider = paymentHeadersProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are queried on every call, so any change they reflect is picked up by
    // the next Retrofit built.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), paymentHeadersProvider.get(), environmentProvider.get());
  }

  public static BffPaymentApiGatewayFactory create(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ExtendedHeaderProvider> paymentHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new BffPaymentApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, paymentHeadersProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, ExtendedHeaderProvider paymentHeaders,
      AppEnvironment environment) {
    // Throws a NullPointerException if provideCustomerRetrofit returns null; otherwise the
    // module's instance is returned unchanged.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideCustomerRetrofit(retrofitFactory, paymentHeaders, environment));
  }
}
