/*
 * Supplies the Retrofit client bound under the CatalogApiGateway qualifier, and takes no Json. It
 * resolves a RetrofitFactory, the AppEnvironment and BffApiHeaders, in that order, and passes them
 * to NetworkModule.Companion.provideCatalogApiGateway. The result is null-checked. Nothing is
 * cached, so each get() goes back to the module method.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.core.network.headers.BffApiHeaders;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.CatalogApiGateway")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideCatalogApiGatewayFactory implements Factory<Retrofit> {
  /**
   * Three dependencies, held as providers until a client is needed.
   */
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  public NetworkModule_Companion_ProvideCatalogApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<BffApiHeaders> bffApiHeadersProvider) {
    this.factoryProvider = factoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
  }

  /**
   * The environment comes before the headers here, matching the module method's parameter order.
   */
  @Override
  public Retrofit get() {
    return provideCatalogApiGateway(factoryProvider.get(), appEnvironmentProvider.get(), bffApiHeadersProvider.get());
  }

  /**
   * Entry point the component uses to attach its providers to this factory.
   */
  public static NetworkModule_Companion_ProvideCatalogApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<BffApiHeaders> bffApiHeadersProvider) {
    return new NetworkModule_Companion_ProvideCatalogApiGatewayFactory(factoryProvider, appEnvironmentProvider, bffApiHeadersProvider);
  }

  /**
   * checkNotNullFromProvides raises a NullPointerException if the module yields null for this
   * binding.
   */
  public static Retrofit provideCatalogApiGateway(RetrofitFactory factory,
      AppEnvironment appEnvironment, BffApiHeaders bffApiHeaders) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCatalogApiGateway(factory, appEnvironment, bffApiHeaders));
  }
}
