/*
 * Supplies SubstitutionBottomSheetViewModel to Dagger from five dependencies: a basket-content
 * update use case, SubstitutionAnalytics, a category lookup, a lookup of a substitution product by
 * GTIN and a shopping-list product update. The constructor stores one Provider per dependency.
 * get() resolves all five and passes them to newInstance, which calls the view model's constructor
 * with the same argument order. create() is the static way to build the factory, and newInstance
 * lets code with concrete instances skip the providers.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet;

import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.UpdateProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetSubstitutionProductByGtinUseCase;
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubstitutionBottomSheetViewModel_Factory implements Factory<SubstitutionBottomSheetViewModel> {
  /**
   * Each provider field is assigned once and read only by get(); the five fields are independent
   * of one another.
   */
  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<SubstitutionAnalytics> analyticsProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetSubstitutionProductByGtinUseCase> getSubstitutionProductByGtinUseCaseProvider;

  private final Provider<UpdateProductFromShoppingListUseCase> updateProductFromShoppingListUseCaseProvider;

  public SubstitutionBottomSheetViewModel_Factory(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<SubstitutionAnalytics> analyticsProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetSubstitutionProductByGtinUseCase> getSubstitutionProductByGtinUseCaseProvider,
      Provider<UpdateProductFromShoppingListUseCase> updateProductFromShoppingListUseCaseProvider) {
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getSubstitutionProductByGtinUseCaseProvider = getSubstitutionProductByGtinUseCaseProvider;
    this.updateProductFromShoppingListUseCaseProvider = updateProductFromShoppingListUseCaseProvider;
  }

  @Override
  public SubstitutionBottomSheetViewModel get() {
    // Java evaluates arguments left to right, so the providers resolve in this order: basket,
    // analytics, categories, GTIN lookup, shopping-list update; each call yields a new view model.
    return newInstance(updateBasketContentUseCaseProvider.get(), analyticsProvider.get(), getCategoriesUseCaseProvider.get(), getSubstitutionProductByGtinUseCaseProvider.get(), updateProductFromShoppingListUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; factory instances are not shared or cached.
   */
  public static SubstitutionBottomSheetViewModel_Factory create(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<SubstitutionAnalytics> analyticsProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetSubstitutionProductByGtinUseCase> getSubstitutionProductByGtinUseCaseProvider,
      Provider<UpdateProductFromShoppingListUseCase> updateProductFromShoppingListUseCaseProvider) {
    return new SubstitutionBottomSheetViewModel_Factory(updateBasketContentUseCaseProvider, analyticsProvider, getCategoriesUseCaseProvider, getSubstitutionProductByGtinUseCaseProvider, updateProductFromShoppingListUseCaseProvider);
  }

  /**
   * The parameter order here must match the view model constructor; because every parameter type
   * differs, a mismatch fails to compile instead of silently swapping values.
   */
  public static SubstitutionBottomSheetViewModel newInstance(
      UpdateBasketContentUseCase updateBasketContentUseCase,
      SubstitutionAnalytics analytics, GetCategoriesUseCase getCategoriesUseCase,
      GetSubstitutionProductByGtinUseCase getSubstitutionProductByGtinUseCase,
      UpdateProductFromShoppingListUseCase updateProductFromShoppingListUseCase) {
    return new SubstitutionBottomSheetViewModel(updateBasketContentUseCase, analytics, getCategoriesUseCase, getSubstitutionProductByGtinUseCase, updateProductFromShoppingListUseCase);
  }
}
