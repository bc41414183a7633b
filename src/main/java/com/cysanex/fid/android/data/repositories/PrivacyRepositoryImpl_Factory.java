/*
 * Builds PrivacyRepositoryImpl objects from the application Context and the AppEnvironment. get()
 * resolves both providers and passes the values to newInstance(), which calls the constructor.
 * create() only stores the providers.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PrivacyRepositoryImpl_Factory implements Factory<PrivacyRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public PrivacyRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public PrivacyRepositoryImpl get() {
    // The Context is resolved before the AppEnvironment, and a new repository is built on every
    // call.
    return newInstance(contextProvider.get(), appEnvironmentProvider.get());
  }

  public static PrivacyRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new PrivacyRepositoryImpl_Factory(contextProvider, appEnvironmentProvider);
  }

  public static PrivacyRepositoryImpl newInstance(Context context,
      AppEnvironment appEnvironment) {
    return new PrivacyRepositoryImpl(context, appEnvironment);
  }
}
