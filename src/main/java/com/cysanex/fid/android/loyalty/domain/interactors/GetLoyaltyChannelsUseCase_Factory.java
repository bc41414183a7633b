/*
 * Builds GetLoyaltyChannelsUseCase objects for Dagger from a held LoyaltyRepository provider. get
 * resolves the provider and forwards the repository to newInstance, which calls the constructor.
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
public final class GetLoyaltyChannelsUseCase_Factory implements Factory<GetLoyaltyChannelsUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetLoyaltyChannelsUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoyaltyChannelsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLoyaltyChannelsUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetLoyaltyChannelsUseCase_Factory(repositoryProvider);
  }

  // Works without any provider: it takes a repository directly and returns a new use case on each
  // call.
  public static GetLoyaltyChannelsUseCase newInstance(LoyaltyRepository repository) {
    return new GetLoyaltyChannelsUseCase(repository);
  }
}
