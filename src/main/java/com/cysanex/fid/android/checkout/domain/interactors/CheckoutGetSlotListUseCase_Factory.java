/*
 * Builds CheckoutGetSlotListUseCase from a RetrieveBasketFromCacheUseCase and a SlotRepository.
 * create wraps the two providers, get() resolves both, and newInstance passes them to the
 * constructor in the same order. UseCasesModule binds GetSlotListUseCase to this class, so the
 * factory serves every injection of that interface, including the ones made by
 * CheckoutGetSlotsOhmUseCase and CheckoutGetSlotsUseCase.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutGetSlotListUseCase_Factory implements Factory<CheckoutGetSlotListUseCase> {
  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<SlotRepository> repositoryProvider;

  public CheckoutGetSlotListUseCase_Factory(
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<SlotRepository> repositoryProvider) {
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutGetSlotListUseCase get() {
    // Java evaluates the arguments left to right, so the basket use case is resolved before the
    // repository; a new CheckoutGetSlotListUseCase is returned each time.
    return newInstance(retrieveBasketFromCacheUseCaseProvider.get(), repositoryProvider.get());
  }

  public static CheckoutGetSlotListUseCase_Factory create(
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<SlotRepository> repositoryProvider) {
    return new CheckoutGetSlotListUseCase_Factory(retrieveBasketFromCacheUseCaseProvider, repositoryProvider);
  }

  public static CheckoutGetSlotListUseCase newInstance(
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase, SlotRepository repository) {
    return new CheckoutGetSlotListUseCase(retrieveBasketFromCacheUseCase, repository);
  }
}
