/*
 * Dagger factory for LoyaltyAuthenticationUseCase: it stores a provider of LoyaltyAuthRepository
 * and, on each get, asks that provider for a repository and passes it to newInstance.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyAuthRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyAuthenticationUseCase_Factory implements Factory<LoyaltyAuthenticationUseCase> {
  private final Provider<LoyaltyAuthRepository> repositoryProvider;

  public LoyaltyAuthenticationUseCase_Factory(Provider<LoyaltyAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyAuthenticationUseCase get() {
    // Each call builds a new use case and nothing here caches the result, so reuse of a single
    // instance is decided outside this factory.
    return newInstance(repositoryProvider.get());
  }

  public static LoyaltyAuthenticationUseCase_Factory create(
      Provider<LoyaltyAuthRepository> repositoryProvider) {
    return new LoyaltyAuthenticationUseCase_Factory(repositoryProvider);
  }

  public static LoyaltyAuthenticationUseCase newInstance(LoyaltyAuthRepository repository) {
    return new LoyaltyAuthenticationUseCase(repository);
  }
}
