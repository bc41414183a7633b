package com.cysanex.fid.android.logm.domain.interactors;

import app.logging.LogUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogMSendAllRemoteLogsUseCase_Factory implements Factory<LogMSendAllRemoteLogsUseCase> {
  public final Provider<LogUploader> repositoryProvider;

  public LogMSendAllRemoteLogsUseCase_Factory(Provider<LogUploader> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogMSendAllRemoteLogsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LogMSendAllRemoteLogsUseCase_Factory create(
      Provider<LogUploader> repositoryProvider) {
    return new LogMSendAllRemoteLogsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an existing LogUploader.
   */
  public static LogMSendAllRemoteLogsUseCase newInstance(LogUploader repository) {
    return new LogMSendAllRemoteLogsUseCase(repository);
  }
}
