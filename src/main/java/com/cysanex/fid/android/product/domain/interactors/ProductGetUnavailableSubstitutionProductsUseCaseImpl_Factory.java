/*
 * Builds ProductGetUnavailableSubstitutionProductsUseCaseImpl objects from five providers: the
 * unavailable products use case, the products management repository, service selection, the
 * current basket use case and the slot slice use case. The factory produces the concrete Impl
 * class itself. The constructor stores the providers unresolved. get() resolves each once, in
 * field order, and passes the results to newInstance, which builds a new object on every call
 * because no scope is declared.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.GetUnavailableProductsUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetUnavailableSubstitutionProductsUseCaseImpl_Factory implements Factory<ProductGetUnavailableSubstitutionProductsUseCaseImpl> {
  private final Provider<GetUnavailableProductsUseCase> getUnavailableProductsUseCaseProvider;

  /**
   * Despite its name, this field supplies ProductsManagementRepository, the same repository type
   * the substitution-by-GTIN factory takes. Its value becomes the second constructor argument,
   * named repository in newInstance.
   */
  private final Provider<ProductsManagementRepository> productRepositoryProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider;

  /**
   * This value is passed as the last argument, where newInstance calls it slotSliceUseCase.
   */
  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductGetUnavailableSubstitutionProductsUseCaseImpl_Factory(
      Provider<GetUnavailableProductsUseCase> getUnavailableProductsUseCaseProvider,
      Provider<ProductsManagementRepository> productRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.getUnavailableProductsUseCaseProvider = getUnavailableProductsUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getCurrentBasketUseCaseProvider = getCurrentBasketUseCaseProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductGetUnavailableSubstitutionProductsUseCaseImpl get() {
    // Providers are called in declaration order, and their values are forwarded without null
    // checks. An exception from any one of them propagates and leaves no partly built use case.
    return newInstance(getUnavailableProductsUseCaseProvider.get(), productRepositoryProvider.get(), getServiceSelectionUseCaseProvider.get(), getCurrentBasketUseCaseProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  public static ProductGetUnavailableSubstitutionProductsUseCaseImpl_Factory create(
      Provider<GetUnavailableProductsUseCase> getUnavailableProductsUseCaseProvider,
      Provider<ProductsManagementRepository> productRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    return new ProductGetUnavailableSubstitutionProductsUseCaseImpl_Factory(getUnavailableProductsUseCaseProvider, productRepositoryProvider, getServiceSelectionUseCaseProvider, getCurrentBasketUseCaseProvider, getSlotSliceUseCaseProvider);
  }

  /**
   * newInstance takes the same five dependencies as get(), already resolved. This path skips
   * providers entirely and still returns a new object on each call.
   */
  public static ProductGetUnavailableSubstitutionProductsUseCaseImpl newInstance(
      GetUnavailableProductsUseCase getUnavailableProductsUseCase, ProductsManagementRepository repository,
      GetServiceSelectionUseCase getServiceSelectionUseCase, GetCurrentBasketUseCase getCurrentBasketUseCase,
      GetSlotSliceUseCase slotSliceUseCase) {
    return new ProductGetUnavailableSubstitutionProductsUseCaseImpl(getUnavailableProductsUseCase, repository, getServiceSelectionUseCase, getCurrentBasketUseCase, slotSliceUseCase);
  }
}
