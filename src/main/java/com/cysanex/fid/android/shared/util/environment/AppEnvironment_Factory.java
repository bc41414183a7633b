/*
 * Builds AppEnvironment for Dagger from two providers, an application Context and an
 * AppInformationProvider. get reads both providers at call time, in that order, and passes the
 * results to newInstance, which calls the constructor directly. This factory keeps no instance
 * itself. Each get call builds a new object, and the Singleton scope metadata leaves caching to
 * the component that wraps this factory.
 */
package com.cysanex.fid.android.shared.util.environment;

import android.content.Context;

import com.cysanex.fid.android.shared.app.AppInformationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppEnvironment_Factory implements Factory<AppEnvironment> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInformationProvider> appInfoProvider;

  public AppEnvironment_Factory(Provider<Context> contextProvider,
      Provider<AppInformationProvider> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AppEnvironment get() {
    return newInstance(contextProvider.get(), appInfoProvider.get());
  }

  public static AppEnvironment_Factory create(Provider<Context> contextProvider,
      Provider<AppInformationProvider> appInfoProvider) {
    return new AppEnvironment_Factory(contextProvider, appInfoProvider);
  }

  public static AppEnvironment newInstance(Context context, AppInformationProvider appInfo) {
    return new AppEnvironment(context, appInfo);
  }
}
