/*
 * Builds GetFidHistoryTransactionDetailsUseCase objects for Dagger from a held LoyaltyRepository
 * provider. Either create or the constructor stores the provider. get then resolves it and calls
 * newInstance, which runs the use case constructor.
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
public final class GetFidHistoryTransactionDetailsUseCase_Factory implements Factory<GetFidHistoryTransactionDetailsUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetFidHistoryTransactionDetailsUseCase_Factory(
      Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFidHistoryTransactionDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFidHistoryTransactionDetailsUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetFidHistoryTransactionDetailsUseCase_Factory(repositoryProvider);
  }

  // Bypasses the provider and takes a ready repository, so callers that already hold one can build
  // the use case without a factory.
  public static GetFidHistoryTransactionDetailsUseCase newInstance(LoyaltyRepository repository) {
    return new GetFidHistoryTransactionDetailsUseCase(repository);
  }
}
