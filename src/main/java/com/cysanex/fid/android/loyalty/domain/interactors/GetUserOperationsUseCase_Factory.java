/*
 * Builds GetUserOperationsUseCase objects for Dagger from a held LoyaltyRepository provider. get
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
public final class GetUserOperationsUseCase_Factory implements Factory<GetUserOperationsUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetUserOperationsUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserOperationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserOperationsUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetUserOperationsUseCase_Factory(repositoryProvider);
  }

  // Takes a ready repository instead of a provider and returns a new use case on each call; get
  // goes through this same method.
  public static GetUserOperationsUseCase newInstance(LoyaltyRepository repository) {
    return new GetUserOperationsUseCase(repository);
  }
}
