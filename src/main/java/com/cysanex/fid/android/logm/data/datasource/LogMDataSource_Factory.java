package com.cysanex.fid.android.logm.data.datasource;

import app.logm.api.LogApi;

import appinfo.AppInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogMDataSource_Factory implements Factory<LogMDataSource> {
  public final Provider<LogApi> firstDependencyProvider;

  public final Provider<AppInfo> secondDependencyProvider;

  public LogMDataSource_Factory(Provider<LogApi> firstDependencyProvider,
      Provider<AppInfo> secondDependencyProvider) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public LogMDataSource get() {
    return newInstance(firstDependencyProvider.get(), secondDependencyProvider.get());
  }

  public static LogMDataSource_Factory create(Provider<LogApi> firstDependencyProvider,
      Provider<AppInfo> secondDependencyProvider) {
    return new LogMDataSource_Factory(firstDependencyProvider, secondDependencyProvider);
  }

  /**
   * Builds the data source directly for callers that already hold both dependencies. The argument
   * order follows the constructor.
   */
  public static LogMDataSource newInstance(LogApi logmApi, AppInfo appInfo) {
    return new LogMDataSource(logmApi, appInfo);
  }
}
