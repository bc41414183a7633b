/*
 * Builds PrivacyUseCase instances for the dependency graph by taking a LoyaltyRepository2 from a
 * Provider and passing it to the use case's constructor. get() delegates to the static
 * newInstance, so both paths construct the object the same way.
 */
package com.cysanex.fid.android.domain.interactors.privacy;

import com.cysanex.fid.android.domain.repositories.LoyaltyRepository2;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyUseCaseFactory implements Factory<PrivacyUseCase> {
  public final Provider<LoyaltyRepository2> repository;

  public PrivacyUseCaseFactory(Provider<LoyaltyRepository2> repository) {
    this.repository = repository;
  }

  @Override
  public PrivacyUseCase get() {
    // Nothing is cached here: every get() asks the provider again and returns a new use case.
    return newInstance(repository.get());
  }

  public static PrivacyUseCaseFactory create(Provider<LoyaltyRepository2> repository) {
    return new PrivacyUseCaseFactory(repository);
  }

  public static PrivacyUseCase newInstance(LoyaltyRepository2 repository) {
    return new PrivacyUseCase(repository);
  }
}
