/*
 * Supplies the Retrofit bound under the ApplicationAuthApiGateway qualifier. The container gets an
 * instance through create, passing one Provider per dependency. Each get call then resolves those
 * providers and hands the values to the static provideGateway. provideGateway forwards a
 * RetrofitFactory, a BasicHeaderProvider and an AppEnvironment to
 * RetrofitServiceModule.provideApplicationAuthRetrofit.
 */
package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.BasicHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The qualifier metadata names the annotation that separates this Retrofit binding from the other
 * Retrofit bindings in this package, so each injection point receives the instance built by its
 * own module method.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationAuthApiGateway")
@DaggerGenerated
public final class ApplicationAuthApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<BasicHeaderProvider> serviceHeadersProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public ApplicationAuthApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> serviceHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.serviceHeadersProvider = serviceHeadersProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached, so every call resolves all three providers again and calls the module
    // method anew.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), serviceHeadersProvider.get(), environmentProvider.get());
  }

  public static ApplicationAuthApiGatewayFactory create(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> serviceHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new ApplicationAuthApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, serviceHeadersProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, BasicHeaderProvider serviceHeaders,
      AppEnvironment environment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out a null Retrofit.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideApplicationAuthRetrofit(retrofitFactory, serviceHeaders, environment));
  }
}
