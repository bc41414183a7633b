/*
 * Supplies CheckPhoneExistsUseCase to Dagger: the factory keeps a provider of OtpRepository, and
 * get resolves it and passes the repository to newInstance, which calls the use-case constructor.
 */
package com.cysanex.fid.android.otpsms.domain.interactors;

import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckPhoneExistsUseCase_Factory implements Factory<CheckPhoneExistsUseCase> {
  public final Provider<OtpRepository> repositoryProvider;

  public CheckPhoneExistsUseCase_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A fresh use case is constructed on every call; whether the repository is shared between them
   * depends on the provider that was passed in.
   */
  @Override
  public CheckPhoneExistsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckPhoneExistsUseCase_Factory create(
      Provider<OtpRepository> repositoryProvider) {
    return new CheckPhoneExistsUseCase_Factory(repositoryProvider);
  }

  public static CheckPhoneExistsUseCase newInstance(OtpRepository repository) {
    return new CheckPhoneExistsUseCase(repository);
  }
}
