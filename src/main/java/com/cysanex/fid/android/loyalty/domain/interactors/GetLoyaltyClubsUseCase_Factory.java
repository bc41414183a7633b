/*
 * Builds GetLoyaltyClubsUseCase objects for Dagger from a held LoyaltyRepository provider. get
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 * create wraps a provider in a new factory.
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
public final class GetLoyaltyClubsUseCase_Factory implements Factory<GetLoyaltyClubsUseCase> {
  // Final and set only in the constructor. get calls it each time instead of keeping the first
  // repository it returned.
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetLoyaltyClubsUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoyaltyClubsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLoyaltyClubsUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetLoyaltyClubsUseCase_Factory(repositoryProvider);
  }

  public static GetLoyaltyClubsUseCase newInstance(LoyaltyRepository repository) {
    return new GetLoyaltyClubsUseCase(repository);
  }
}
