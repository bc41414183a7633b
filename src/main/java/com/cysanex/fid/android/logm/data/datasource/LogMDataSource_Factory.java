/*
 * Builds LogMDataSource instances for Dagger from two providers, a LogMApiService and an
 * AppEnvironment. get queries both providers on every call and passes the values to newInstance,
 * so this factory keeps no instance of its own. create only wraps the providers, while newInstance
 * skips them and calls the constructor directly.
 */
package com.cysanex.fid.android.logm.data.datasource;

import com.cysanex.fid.android.logm.data.service.LogMApiService;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogMDataSource_Factory implements Factory<LogMDataSource> {
  public final Provider<LogMApiService> firstDependencyProvider;

  public final Provider<AppEnvironment> secondDependencyProvider;

  public LogMDataSource_Factory(Provider<LogMApiService> firstDependencyProvider,
      Provider<AppEnvironment> secondDependencyProvider) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public LogMDataSource get() {
    // Providers are read in constructor-argument order: the API service first, then the
    // environment.
    return newInstance(firstDependencyProvider.get(), secondDependencyProvider.get());
  }

  public static LogMDataSource_Factory create(Provider<LogMApiService> firstDependencyProvider,
      Provider<AppEnvironment> secondDependencyProvider) {
    return new LogMDataSource_Factory(firstDependencyProvider, secondDependencyProvider);
  }

  public static LogMDataSource newInstance(LogMApiService logmApi, AppEnvironment appInfo) {
    return new LogMDataSource(logmApi, appInfo);
  }
}
