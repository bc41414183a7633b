/*
 * Builds GetFidHistoryTransactionsUseCase objects for Dagger from a held LoyaltyRepository
 * provider. get fetches the repository through the provider and passes it to newInstance, which is
 * the only place in this class that calls the use case constructor.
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
public final class GetFidHistoryTransactionsUseCase_Factory implements Factory<GetFidHistoryTransactionsUseCase> {
  // Set once in the constructor and final. get reads it on every call, so the factory can be
  // created before any repository exists.
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetFidHistoryTransactionsUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFidHistoryTransactionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFidHistoryTransactionsUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetFidHistoryTransactionsUseCase_Factory(repositoryProvider);
  }

  public static GetFidHistoryTransactionsUseCase newInstance(LoyaltyRepository repository) {
    return new GetFidHistoryTransactionsUseCase(repository);
  }
}
