/*
 * Builds AppEnvironment objects for the dependency graph from an application Context and an
 * AppInfo2, fetching both from providers on every get call. The class carries singleton scope
 * metadata, so keeping a single instance is up to the component that uses this factory.
 */
package com.cysanex.fid.android.shared.util.environment;

import android.content.Context;

import config.AppInfo2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppEnvironmentFactory implements Factory<AppEnvironment> {
  public final Provider<Context> contextProvider;

  public final Provider<AppInfo2> configProvider;

  public AppEnvironmentFactory(Provider<Context> contextProvider,
      Provider<AppInfo2> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppEnvironment get() {
    // The context is fetched before the config, in the same order as the constructor's parameters.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static AppEnvironmentFactory create(Provider<Context> contextProvider,
      Provider<AppInfo2> configProvider) {
    return new AppEnvironmentFactory(contextProvider, configProvider);
  }

  public static AppEnvironment newInstance(Context context, AppInfo2 config) {
    return new AppEnvironment(context, config);
  }
}
