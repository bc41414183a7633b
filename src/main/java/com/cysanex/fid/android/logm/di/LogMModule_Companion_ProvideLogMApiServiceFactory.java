/*
 * Builds a LogMApiService for Dagger by taking a Context, an AppEnvironment and an
 * ApplicationBuildInfo from their providers and passing them to
 * LogMModule.Companion.provideLogMApiService. The get method resolves all three providers on each
 * call and then delegates to the static provideLogMApiService. Callers that already hold the three
 * values can call that static method directly. The factory itself stores no built service, so any
 * reuse depends on the scope of the binding that uses it.
 */
package com.cysanex.fid.android.logm.di;

import android.content.Context;

import com.cysanex.fid.android.logm.data.service.LogMApiService;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogMModule_Companion_ProvideLogMApiServiceFactory implements Factory<LogMApiService> {
  // The Context parameter is the one marked with the ApplicationContext qualifier listed in
  // QualifierMetadata.
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  public LogMModule_Companion_ProvideLogMApiServiceFactory(Provider<Context> contextProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
  }

  @Override
  public LogMApiService get() {
    // Each call asks the three providers again, in constructor order, so whether the same
    // instances come back depends on how those bindings are scoped.
    return provideLogMApiService(contextProvider.get(), appEnvironmentProvider.get(), applicationBuildInfoProvider.get());
  }

  public static LogMModule_Companion_ProvideLogMApiServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider) {
    return new LogMModule_Companion_ProvideLogMApiServiceFactory(contextProvider, appEnvironmentProvider, applicationBuildInfoProvider);
  }

  public static LogMApiService provideLogMApiService(Context context,
      AppEnvironment appEnvironment, ApplicationBuildInfo applicationBuildInfo) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service fails
    // here rather than being injected.
    return Preconditions.checkNotNullFromProvides(LogMModule.Companion.provideLogMApiService(context, appEnvironment, applicationBuildInfo));
  }
}
