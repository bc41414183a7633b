/*
 * Supplies LoggerRepositoryImpl through Dagger from three providers: a LogMDataSource, a
 * CoroutineDispatcher and an ApplicationBuildInfo. Each get call reads all three and hands the
 * values to newInstance, which just calls the constructor, so no instance is cached here. The
 * QualifierMetadata entry names the IoDispatcherLimited qualifier, so one of these bindings is
 * looked up under that qualifier rather than by type alone.
 */
package com.cysanex.fid.android.logm.data.repositories;

import com.cysanex.fid.android.logm.data.datasource.LogMDataSource;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcherLimited")
@ScopeMetadata
public final class LoggerRepositoryImpl_Factory implements Factory<LoggerRepositoryImpl> {
  public final Provider<LogMDataSource> logMDataSourceProvider;

  /**
   * Yields the dispatcher passed as the repository's second constructor argument.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ApplicationBuildInfo> dependencyProvider;

  public LoggerRepositoryImpl_Factory(Provider<LogMDataSource> logMDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationBuildInfo> dependencyProvider) {
    this.logMDataSourceProvider = logMDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LoggerRepositoryImpl get() {
    // The order here must match newInstance's parameters: data source, dispatcher, build info.
    return newInstance(logMDataSourceProvider.get(), dispatcherProvider.get(), dependencyProvider.get());
  }

  public static LoggerRepositoryImpl_Factory create(
      Provider<LogMDataSource> logMDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationBuildInfo> dependencyProvider) {
    return new LoggerRepositoryImpl_Factory(logMDataSourceProvider, dispatcherProvider, dependencyProvider);
  }

  public static LoggerRepositoryImpl newInstance(LogMDataSource logMDataSource,
      CoroutineDispatcher dispatcher, ApplicationBuildInfo applicationBuildInfo) {
    return new LoggerRepositoryImpl(logMDataSource, dispatcher, applicationBuildInfo);
  }
}
