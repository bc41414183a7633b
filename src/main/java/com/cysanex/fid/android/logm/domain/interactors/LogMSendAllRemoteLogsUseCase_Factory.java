/*
 * Builds LogMSendAllRemoteLogsUseCase from a single LoggerRepository provider. Each get call reads
 * the provider once and passes the repository to newInstance, so every new use case wraps whatever
 * repository the provider returns then; create only stores the provider.
 */
package com.cysanex.fid.android.logm.domain.interactors;

import com.cysanex.fid.android.logm.domain.repositories.LoggerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogMSendAllRemoteLogsUseCase_Factory implements Factory<LogMSendAllRemoteLogsUseCase> {
  public final Provider<LoggerRepository> repositoryProvider;

  public LogMSendAllRemoteLogsUseCase_Factory(Provider<LoggerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogMSendAllRemoteLogsUseCase get() {
    // Reading the provider here, not in the constructor, defers resolving the repository until a
    // use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static LogMSendAllRemoteLogsUseCase_Factory create(
      Provider<LoggerRepository> repositoryProvider) {
    return new LogMSendAllRemoteLogsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an existing LoggerRepository.
   */
  public static LogMSendAllRemoteLogsUseCase newInstance(LoggerRepository repository) {
    return new LogMSendAllRemoteLogsUseCase(repository);
  }
}
