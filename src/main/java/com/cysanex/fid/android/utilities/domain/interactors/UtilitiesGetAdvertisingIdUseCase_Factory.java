/*
 * Builds UtilitiesGetAdvertisingIdUseCase from a Context resolved through appContextProvider. The
 * ApplicationContext qualifier in the metadata marks that Context as the application-level one
 * rather than an activity. Each get creates a new use case around it.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilitiesGetAdvertisingIdUseCase_Factory implements Factory<UtilitiesGetAdvertisingIdUseCase> {
  private final Provider<Context> appContextProvider;

  public UtilitiesGetAdvertisingIdUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UtilitiesGetAdvertisingIdUseCase get() {
    return newInstance(appContextProvider.get());
  }

  public static UtilitiesGetAdvertisingIdUseCase_Factory create(
      Provider<Context> appContextProvider) {
    return new UtilitiesGetAdvertisingIdUseCase_Factory(appContextProvider);
  }

  public static UtilitiesGetAdvertisingIdUseCase newInstance(Context appContext) {
    return new UtilitiesGetAdvertisingIdUseCase(appContext);
  }
}
