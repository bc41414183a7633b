/*
 * Dagger factory that builds a LogMInterceptor from three dependencies: a RemoteLogUseCase, a
 * BaseAppPreferencesStorage and an ApplicationBuildInfo. create or the constructor captures the
 * three providers once. get() resolves them and hands the values to newInstance, which calls the
 * interceptor constructor in that same order.
 */
package com.cysanex.fid.android.core.interceptors;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogMInterceptorFactory implements Factory<LogMInterceptor> {
  public final Provider<RemoteLogUseCase> loggerProvider;

  public final Provider<BaseAppPreferencesStorage> storageProvider;

  /**
   * Supplies the ApplicationBuildInfo, which newInstance receives as buildInfo, the third
   * constructor argument.
   */
  public final Provider<ApplicationBuildInfo> preferencesProvider;

  public LogMInterceptorFactory(Provider<RemoteLogUseCase> loggerProvider,
      Provider<BaseAppPreferencesStorage> storageProvider,
      Provider<ApplicationBuildInfo> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LogMInterceptor get() {
    // Each call resolves all three providers again and builds a new interceptor, because no
    // instance is cached here.
    return newInstance(loggerProvider.get(), storageProvider.get(), preferencesProvider.get());
  }

  public static LogMInterceptorFactory create(Provider<RemoteLogUseCase> loggerProvider,
      Provider<BaseAppPreferencesStorage> storageProvider,
      Provider<ApplicationBuildInfo> preferencesProvider) {
    return new LogMInterceptorFactory(loggerProvider, storageProvider, preferencesProvider);
  }

  public static LogMInterceptor newInstance(RemoteLogUseCase logger,
      BaseAppPreferencesStorage storage, ApplicationBuildInfo buildInfo) {
    return new LogMInterceptor(logger, storage, buildInfo);
  }
}
