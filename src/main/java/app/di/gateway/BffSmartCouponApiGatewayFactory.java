/*
 * Provides the Retrofit bound under the BffSmartCouponApiGateway qualifier. Its dependencies are a
 * RetrofitFactory, an ExtendedHeaderProvider and an AppEnvironment, handed to
 * RetrofitServiceModule.provideCustomerRetrofitAlt. create wraps the module and three Providers in
 * a new factory. get resolves the Providers per call and passes them through the static
 * provideGateway.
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
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffSmartCouponApiGateway")
@DaggerGenerated
public final class BffSmartCouponApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Shares the ExtendedHeaderProvider type with the payment gateway but feeds a different module
   * method, provideCustomerRetrofitAlt.
   */
  public final Provider<ExtendedHeaderProvider> couponHeadersProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffSmartCouponApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ExtendedHeaderProvider> couponHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.couponHeadersProvider = couponHeadersProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // The value order must match provideGateway's parameters: factory, headers, environment.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), couponHeadersProvider.get(), environmentProvider.get());
  }

  public static BffSmartCouponApiGatewayFactory create(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ExtendedHeaderProvider> couponHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    // Each call creates a new factory object; the Providers passed in are stored as given.
    return new BffSmartCouponApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, couponHeadersProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, ExtendedHeaderProvider couponHeaders,
      AppEnvironment environment) {
    // The null check raises a NullPointerException instead of returning a null Retrofit to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideCustomerRetrofitAlt(retrofitFactory, couponHeaders, environment));
  }
}
