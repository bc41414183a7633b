/*
 * Builds ProductGetSubstitutionProductByGtinUseCase objects from six providers: service selection,
 * the current basket, the products management repository, the shopping list use case, the product
 * list repository and the slot slice use case. The constructor only stores them. get() resolves
 * all six in that order on every call and hands them to newInstance, which passes them unchanged
 * to the use case constructor. Since no scope is declared, each call produces a new use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetSubstitutionProductByGtinUseCase_Factory implements Factory<ProductGetSubstitutionProductByGtinUseCase> {
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider;

  /**
   * The field is named productRepositoryProvider but holds the ProductsManagementRepository
   * provider. It is the third argument, named repository in newInstance, and is separate from the
   * ProductPlpRepository provider two fields below.
   */
  private final Provider<ProductsManagementRepository> productRepositoryProvider;

  private final Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider;

  private final Provider<ProductPlpRepository> productPlpRepositoryProvider;

  /**
   * This field is named getSlotSliceUseCaseProvider here but its value is called slotSliceUseCase
   * in newInstance; both refer to the last constructor argument.
   */
  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductGetSubstitutionProductByGtinUseCase_Factory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider,
      Provider<ProductsManagementRepository> productRepositoryProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<ProductPlpRepository> productPlpRepositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getCurrentBasketUseCaseProvider = getCurrentBasketUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getShoppingListUseCaseProvider = getShoppingListUseCaseProvider;
    this.productPlpRepositoryProvider = productPlpRepositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductGetSubstitutionProductByGtinUseCase get() {
    // All six provider calls happen before the use case is built. If one provider throws, the
    // whole call stops and none of the objects already fetched is used.
    return newInstance(getServiceSelectionUseCaseProvider.get(), getCurrentBasketUseCaseProvider.get(), productRepositoryProvider.get(), getShoppingListUseCaseProvider.get(), productPlpRepositoryProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  public static ProductGetSubstitutionProductByGtinUseCase_Factory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider,
      Provider<ProductsManagementRepository> productRepositoryProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<ProductPlpRepository> productPlpRepositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    return new ProductGetSubstitutionProductByGtinUseCase_Factory(getServiceSelectionUseCaseProvider, getCurrentBasketUseCaseProvider, productRepositoryProvider, getShoppingListUseCaseProvider, productPlpRepositoryProvider, getSlotSliceUseCaseProvider);
  }

  /**
   * newInstance lets code that already holds the six dependencies build the use case without
   * providers. Its parameters keep the same order as the fields and the constructor call.
   */
  public static ProductGetSubstitutionProductByGtinUseCase newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase, GetCurrentBasketUseCase getCurrentBasketUseCase,
      ProductsManagementRepository repository, GetShoppingListUseCase getShoppingListUseCase,
      ProductPlpRepository productPlpRepository, GetSlotSliceUseCase slotSliceUseCase) {
    return new ProductGetSubstitutionProductByGtinUseCase(getServiceSelectionUseCase, getCurrentBasketUseCase, repository, getShoppingListUseCase, productPlpRepository, slotSliceUseCase);
  }
}
