/*
 * Builds GenerateOtpFidUseCase objects for Dagger from a LoyaltyRepository provider that the
 * factory holds. create wraps a provider in a factory. get resolves that provider and passes the
 * result to newInstance, which calls the constructor directly, so every path ends in the same
 * construction.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenerateOtpFidUseCase_Factory implements Factory<GenerateOtpFidUseCase> {
  // Resolved again on every get call and never cached here; which repository instance comes back
  // is decided by the provider.
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GenerateOtpFidUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateOtpFidUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GenerateOtpFidUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GenerateOtpFidUseCase_Factory(repositoryProvider);
  }

  public static GenerateOtpFidUseCase newInstance(LoyaltyRepository repository) {
    return new GenerateOtpFidUseCase(repository);
  }
}
