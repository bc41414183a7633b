/*
 * Makes ProductGetProductFlowUseCase objects for Dagger. It combines a ProductPlpRepository,
 * imported from the repositories package, with a SlotIdInteractor. Each get() fetches both from
 * their providers, repository first, and passes them through newInstance() to the use case
 * constructor, so every call gives a new use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.ProductPlpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGetProductFlowUseCaseFactory implements Factory<ProductGetProductFlowUseCase> {
  public final Provider<ProductPlpRepository> flowRepositoryProvider;

  // Despite the field name, this provider supplies a SlotIdInteractor, not a repository.
  public final Provider<SlotIdInteractor> slotRepositoryProvider;

  public ProductGetProductFlowUseCaseFactory(Provider<ProductPlpRepository> flowRepositoryProvider,
      Provider<SlotIdInteractor> slotRepositoryProvider) {
    this.flowRepositoryProvider = flowRepositoryProvider;
    // Both providers are stored without null checks. A null one fails only when get() runs.
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public ProductGetProductFlowUseCase get() {
    return newInstance(flowRepositoryProvider.get(), slotRepositoryProvider.get());
  }

  public static ProductGetProductFlowUseCaseFactory create(
      Provider<ProductPlpRepository> flowRepositoryProvider,
      Provider<SlotIdInteractor> slotRepositoryProvider) {
    return new ProductGetProductFlowUseCaseFactory(flowRepositoryProvider, slotRepositoryProvider);
  }

  // Lets a caller build the use case from objects it already has, without any providers.
  public static ProductGetProductFlowUseCase newInstance(
      ProductPlpRepository flowRepository, SlotIdInteractor slotRepository) {
    return new ProductGetProductFlowUseCase(flowRepository, slotRepository);
  }
}
