/*
 * Creates LogMLogToLogMUseCase for Dagger from a LogUploader provider and a LogMLogConfig
 * provider. get reads both providers on each call and forwards them to newInstance, which only
 * runs the constructor, so every call yields a new use case object. create builds the factory
 * around the providers without reading them.
 */
package com.cysanex.fid.android.logm.domain.interactors;

import logmconfig.LogMLogConfig;

import app.logging.LogUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogMLogToLogMUseCase_Factory implements Factory<LogMLogToLogMUseCase> {
  public final Provider<LogUploader> repositoryProvider;

  public final Provider<LogMLogConfig> secondDependencyProvider;

  public LogMLogToLogMUseCase_Factory(Provider<LogUploader> repositoryProvider,
      Provider<LogMLogConfig> secondDependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public LogMLogToLogMUseCase get() {
    // The uploader is read first and passed as the repository argument, then the config.
    return newInstance(repositoryProvider.get(), secondDependencyProvider.get());
  }

  public static LogMLogToLogMUseCase_Factory create(Provider<LogUploader> repositoryProvider,
      Provider<LogMLogConfig> secondDependencyProvider) {
    return new LogMLogToLogMUseCase_Factory(repositoryProvider, secondDependencyProvider);
  }

  public static LogMLogToLogMUseCase newInstance(LogUploader repository,
      LogMLogConfig logMLogConfig) {
    return new LogMLogToLogMUseCase(repository, logMLogConfig);
  }
}
