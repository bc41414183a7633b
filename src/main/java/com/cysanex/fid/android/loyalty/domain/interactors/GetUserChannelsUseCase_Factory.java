/*
 * Builds GetUserChannelsUseCase objects for Dagger from a held LoyaltyRepository provider. get
 * resolves the provider and hands the repository to newInstance, which calls the constructor.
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
public final class GetUserChannelsUseCase_Factory implements Factory<GetUserChannelsUseCase> {
  // Read on every get call, so a provider that returns different repositories over time leads to
  // use cases built on different repositories.
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetUserChannelsUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserChannelsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserChannelsUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetUserChannelsUseCase_Factory(repositoryProvider);
  }

  public static GetUserChannelsUseCase newInstance(LoyaltyRepository repository) {
    return new GetUserChannelsUseCase(repository);
  }
}
