/*
 * Supplies ValidateOtpUseCase to Dagger in the same shape as the other use-case factories: one
 * OtpRepository provider is kept, and get resolves it and constructs a new use case.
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
public final class ValidateOtpUseCase_Factory implements Factory<ValidateOtpUseCase> {
  public final Provider<OtpRepository> repositoryProvider;

  public ValidateOtpUseCase_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidateOtpUseCase_Factory create(Provider<OtpRepository> repositoryProvider) {
    return new ValidateOtpUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so callers already holding a repository can build the use case
   * without a factory.
   */
  public static ValidateOtpUseCase newInstance(OtpRepository repository) {
    return new ValidateOtpUseCase(repository);
  }
}
