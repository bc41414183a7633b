/*
 * Supplies the Retrofit bound under the BffLoyaltyManagementApiGateway qualifier, the only gateway
 * here with five dependencies. provideGateway passes a RetrofitFactory, LoyaltyHeaders, an
 * AppEnvironment and a MidFidErrorInterceptor to RetrofitServiceModule.provideBffLoyaltyRetrofit.
 * The container supplies each dependency as a Provider through create. get resolves all four
 * Providers per call and routes them through provideGateway.
 */
package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor;
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffLoyaltyManagementApiGateway")
@DaggerGenerated
public final class LoyaltyManagementApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Uses the LoyaltyHeaders type instead of one of the app.di.headers providers the other gateways
   * take.
   */
  public final Provider<LoyaltyHeaders> loyaltyHeadersProvider;

  public final Provider<AppEnvironment> environmentProvider;

  /**
   * The error interceptor is an extra input to the module method; what it does to requests is
   * decided there, not in this factory.
   */
  public final Provider<MidFidErrorInterceptor> errorInterceptorProvider;

  public LoyaltyManagementApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<LoyaltyHeaders> loyaltyHeadersProvider,
      Provider<AppEnvironment> environmentProvider,
      Provider<MidFidErrorInterceptor> errorInterceptorProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.loyaltyHeadersProvider = loyaltyHeadersProvider;
    this.environmentProvider = environmentProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Four providers are resolved in argument order on each call, so a failure in any of them
    // aborts the build before the module method runs.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), loyaltyHeadersProvider.get(), environmentProvider.get(), errorInterceptorProvider.get());
  }

  public static LoyaltyManagementApiGatewayFactory create(
      RetrofitServiceModule apiGatewayModule, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<LoyaltyHeaders> loyaltyHeadersProvider,
      Provider<AppEnvironment> environmentProvider,
      Provider<MidFidErrorInterceptor> errorInterceptorProvider) {
    // Parameter order here must match the constructor: module, factory, headers, environment,
    // interceptor.
    return new LoyaltyManagementApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, loyaltyHeadersProvider, environmentProvider, errorInterceptorProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, LoyaltyHeaders loyaltyHeaders,
      AppEnvironment environment, MidFidErrorInterceptor errorInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if provideBffLoyaltyRetrofit yields
    // null.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideBffLoyaltyRetrofit(retrofitFactory, loyaltyHeaders, environment, errorInterceptor));
  }
}
