/*
 * Builds PreOrderLinkRepositoryImpl objects from providers of the pre-order service, an
 * AppInformationProvider and the application Context. create() stores the three providers. get()
 * resolves them in order and passes the values to newInstance(), which calls the constructor.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import com.cysanex.fid.android.data.service.PreOrderService;
import com.cysanex.fid.android.shared.app.AppInformationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PreOrderLinkRepositoryImpl_Factory implements Factory<PreOrderLinkRepositoryImpl> {
  private final Provider<PreOrderService> apiServiceProvider;

  private final Provider<AppInformationProvider> appInfoProvider;

  /**
   * This field holds the qualified application Context provider, and its value is the last
   * argument passed to the repository.
   */
  private final Provider<Context> appContextProvider;

  public PreOrderLinkRepositoryImpl_Factory(Provider<PreOrderService> apiServiceProvider,
      Provider<AppInformationProvider> appInfoProvider, Provider<Context> appContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreOrderLinkRepositoryImpl get() {
    // Three provider calls are made, left to right, and then the constructor runs. Each call
    // returns a new repository.
    return newInstance(apiServiceProvider.get(), appInfoProvider.get(), appContextProvider.get());
  }

  public static PreOrderLinkRepositoryImpl_Factory create(
      Provider<PreOrderService> apiServiceProvider,
      Provider<AppInformationProvider> appInfoProvider, Provider<Context> appContextProvider) {
    return new PreOrderLinkRepositoryImpl_Factory(apiServiceProvider, appInfoProvider, appContextProvider);
  }

  public static PreOrderLinkRepositoryImpl newInstance(PreOrderService apiService,
      AppInformationProvider appInfoProvider, Context appContext) {
    return new PreOrderLinkRepositoryImpl(apiService, appInfoProvider, appContext);
  }
}
