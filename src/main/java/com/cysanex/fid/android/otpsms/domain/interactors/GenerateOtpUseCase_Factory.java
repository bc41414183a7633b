/*
 * Supplies GenerateOtpUseCase to Dagger: it stores one OtpRepository provider, and each get call
 * resolves that provider and builds a new use case through newInstance.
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
public final class GenerateOtpUseCase_Factory implements Factory<GenerateOtpUseCase> {
  public final Provider<OtpRepository> repositoryProvider;

  public GenerateOtpUseCase_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and newInstance let callers either obtain a reusable factory or build the use case
   * directly from an already resolved repository.
   */
  public static GenerateOtpUseCase_Factory create(Provider<OtpRepository> repositoryProvider) {
    return new GenerateOtpUseCase_Factory(repositoryProvider);
  }

  public static GenerateOtpUseCase newInstance(OtpRepository repository) {
    return new GenerateOtpUseCase(repository);
  }
}
