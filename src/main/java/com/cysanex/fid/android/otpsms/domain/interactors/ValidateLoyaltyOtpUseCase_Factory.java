/*
 * Builds ValidateLoyaltyOtpUseCase for injection: get() resolves an OtpSmsRepository from its
 * provider on every call and passes it to newInstance, so each request yields a fresh use case.
 */
package com.cysanex.fid.android.otpsms.domain.interactors;

import com.cysanex.fid.android.otpsms.domain.repositories.OtpSmsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateLoyaltyOtpUseCase_Factory implements Factory<ValidateLoyaltyOtpUseCase> {
  private final Provider<OtpSmsRepository> otpSmsRepositoryProvider;

  public ValidateLoyaltyOtpUseCase_Factory(Provider<OtpSmsRepository> otpSmsRepositoryProvider) {
    this.otpSmsRepositoryProvider = otpSmsRepositoryProvider;
  }

  @Override
  public ValidateLoyaltyOtpUseCase get() {
    return newInstance(otpSmsRepositoryProvider.get());
  }

  public static ValidateLoyaltyOtpUseCase_Factory create(
      Provider<OtpSmsRepository> otpSmsRepositoryProvider) {
    return new ValidateLoyaltyOtpUseCase_Factory(otpSmsRepositoryProvider);
  }

  /**
   * Constructs the use case directly, without a factory instance.
   */
  public static ValidateLoyaltyOtpUseCase newInstance(OtpSmsRepository otpSmsRepository) {
    return new ValidateLoyaltyOtpUseCase(otpSmsRepository);
  }
}
