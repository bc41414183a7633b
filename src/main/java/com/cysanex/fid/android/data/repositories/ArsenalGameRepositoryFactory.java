/*
 * Produces ArsenalGameRepository objects from an application Context, two intercepted API services
 * and a default headers provider. create() keeps the four providers, and get() resolves them and
 * passes them through newInstance() to the repository constructor. The qualifier metadata names
 * the Hilt ApplicationContext qualifier, which marks the Context binding expected here. The
 * singleton scope listed is not enforced inside this factory, so each get() builds a new
 * repository.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import app.headers3.DefaultHeadersProvider;
import app.shopping.InterceptedApiService;
import app.shopping.InterceptedApiServiceAlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArsenalGameRepositoryFactory implements Factory<ArsenalGameRepository> {
  /**
   * Per the recorded qualifier, this is expected to yield the application-level Context rather
   * than an Activity context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<InterceptedApiService> interceptedApiServiceProvider;

  public final Provider<InterceptedApiServiceAlt> interceptedApiServiceAltProvider;

  public final Provider<DefaultHeadersProvider> defaultHeadersProvider;

  public ArsenalGameRepositoryFactory(Provider<Context> contextProvider,
      Provider<InterceptedApiService> interceptedApiServiceProvider,
      Provider<InterceptedApiServiceAlt> interceptedApiServiceAltProvider,
      Provider<DefaultHeadersProvider> defaultHeadersProvider) {
    this.contextProvider = contextProvider;
    this.interceptedApiServiceProvider = interceptedApiServiceProvider;
    this.interceptedApiServiceAltProvider = interceptedApiServiceAltProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
  }

  @Override
  public ArsenalGameRepository get() {
    // Both API service providers are resolved on every call, the plain service before the
    // alternate one, to match the constructor.
    return newInstance(contextProvider.get(), interceptedApiServiceProvider.get(), interceptedApiServiceAltProvider.get(), defaultHeadersProvider.get());
  }

  public static ArsenalGameRepositoryFactory create(Provider<Context> contextProvider,
      Provider<InterceptedApiService> interceptedApiServiceProvider,
      Provider<InterceptedApiServiceAlt> interceptedApiServiceAltProvider,
      Provider<DefaultHeadersProvider> defaultHeadersProvider) {
    return new ArsenalGameRepositoryFactory(contextProvider, interceptedApiServiceProvider, interceptedApiServiceAltProvider, defaultHeadersProvider);
  }

  public static ArsenalGameRepository newInstance(Context context,
      InterceptedApiService interceptedApiService,
      InterceptedApiServiceAlt interceptedApiServiceAlt,
      DefaultHeadersProvider defaultHeadersProvider) {
    return new ArsenalGameRepository(context, interceptedApiService, interceptedApiServiceAlt, defaultHeadersProvider);
  }
}
