/*
 * Builds PromotionsViewModel objects for Dagger from nineteen dependencies, each reached through
 * its own Provider. The constructor only stores the providers. get() asks every provider for a
 * value at call time and passes the values, in a fixed order, to newInstance, which calls the view
 * model constructor. create() is the static way to build the factory, and newInstance lets a
 * caller that already holds the dependencies skip providers entirely. The only state is the set of
 * final provider references, so one factory can serve any number of get() calls.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsListUseCase;
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;
import com.cysanex.fid.android.promotion.domain.usecases.GetCategoryProductsUseCase;
import com.cysanex.fid.android.promotion.domain.usecases.GetDefaultPromotionProductsUseCase;
import com.cysanex.fid.android.promotion.domain.usecases.GetPromotionProductsUseCase;
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics;
import com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveContextualizationTypeUseCase;
import com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveIsStoreMainServiceUseCase;
import com.cysanex.fid.android.shared.core.contextualization.usecase.SetIsStoreMainServiceUseCase;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean the binding carries no scope and no qualifier. Since
 * newInstance always runs `new`, every get() returns a fresh PromotionsViewModel. Whether the
 * dependencies inside it are shared or fresh is up to each provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsViewModel_Factory implements Factory<PromotionsViewModel> {
  /**
   * Each provider field is resolved lazily, only inside get(). Holding a provider rather than a
   * value lets a dependency be built again for every view model if its own binding allows that.
   */
  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  private final Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  private final Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider;

  private final Provider<GetCatalogsListUseCase> getCatalogsListUseCaseProvider;

  private final Provider<ObserveContextualizationTypeUseCase> observeContextualizationTypeUseCaseProvider;

  private final Provider<SetIsStoreMainServiceUseCase> setIsStoreMainServiceUseCaseProvider;

  /**
   * The field is named with a get prefix but holds an ObserveIsStoreMainServiceUseCase provider.
   * The name is kept as it stands and matches the newInstance parameter it feeds.
   */
  private final Provider<ObserveIsStoreMainServiceUseCase> getIsStoreMainServiceUseCaseProvider;

  private final Provider<GetPromotionProductsUseCase> getPromotionProductsUseCaseProvider;

  private final Provider<GetDefaultPromotionProductsUseCase> getDefaultPromotionProductsUseCaseProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  /**
   * Supplies the AppEnvironment that newInstance receives as getEnvironment.
   */
  private final Provider<AppEnvironment> getEnvironmentProvider;

  /**
   * Supplies the PromotionsAnalytics passed as the analytics argument, seventeenth of the
   * nineteen.
   */
  private final Provider<PromotionsAnalytics> analyticsProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetCategoryProductsUseCase> getCategoryProductsUseCaseProvider;

  /**
   * The constructor stores the providers without calling them, so building the factory creates no
   * use case, repository or analytics object. All nineteen parameter types are distinct, so
   * passing arguments in a different order than create() or newInstance expect fails to compile
   * instead of silently wiring the wrong dependency.
   */
  public PromotionsViewModel_Factory(
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<GetCatalogsListUseCase> getCatalogsListUseCaseProvider,
      Provider<ObserveContextualizationTypeUseCase> observeContextualizationTypeUseCaseProvider,
      Provider<SetIsStoreMainServiceUseCase> setIsStoreMainServiceUseCaseProvider,
      Provider<ObserveIsStoreMainServiceUseCase> getIsStoreMainServiceUseCaseProvider,
      Provider<GetPromotionProductsUseCase> getPromotionProductsUseCaseProvider,
      Provider<GetDefaultPromotionProductsUseCase> getDefaultPromotionProductsUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<AppEnvironment> getEnvironmentProvider,
      Provider<PromotionsAnalytics> analyticsProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCategoryProductsUseCase> getCategoryProductsUseCaseProvider) {
    // The providers are assigned with no null check. A null provider goes unnoticed here and only
    // fails with a NullPointerException when get() calls it.
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
    this.observePhysicalStoreUseCaseProvider = observePhysicalStoreUseCaseProvider;
    this.getCatalogsListUseCaseProvider = getCatalogsListUseCaseProvider;
    this.observeContextualizationTypeUseCaseProvider = observeContextualizationTypeUseCaseProvider;
    this.setIsStoreMainServiceUseCaseProvider = setIsStoreMainServiceUseCaseProvider;
    this.getIsStoreMainServiceUseCaseProvider = getIsStoreMainServiceUseCaseProvider;
    this.getPromotionProductsUseCaseProvider = getPromotionProductsUseCaseProvider;
    this.getDefaultPromotionProductsUseCaseProvider = getDefaultPromotionProductsUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.getShoppingListUseCaseProvider = getShoppingListUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.getEnvironmentProvider = getEnvironmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getCategoryProductsUseCaseProvider = getCategoryProductsUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so get() asks the providers for their values in
   * declaration order, from isUserConnectedUseCaseProvider to getCategoryProductsUseCaseProvider.
   * If any provider throws, the providers after it are never called and no view model is built.
   * Each call resolves all nineteen providers again; nothing is cached between calls.
   */
  @Override
  public PromotionsViewModel get() {
    return newInstance(isUserConnectedUseCaseProvider.get(), observeServiceSelectionUseCaseProvider.get(), observePhysicalStoreUseCaseProvider.get(), getCatalogsListUseCaseProvider.get(), observeContextualizationTypeUseCaseProvider.get(), setIsStoreMainServiceUseCaseProvider.get(), getIsStoreMainServiceUseCaseProvider.get(), getPromotionProductsUseCaseProvider.get(), getDefaultPromotionProductsUseCaseProvider.get(), basketRepositoryProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), addProductToShoppingListUseCaseProvider.get(), updateBasketContentUseCaseProvider.get(), getShoppingListUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), getEnvironmentProvider.get(), analyticsProvider.get(), getCategoriesUseCaseProvider.get(), getCategoryProductsUseCaseProvider.get());
  }

  /**
   * Static entry point taking the same nineteen providers in the same order as the constructor and
   * simply wrapping them in a new factory. No instance is cached, so two calls with the same
   * providers give two separate factories.
   */
  public static PromotionsViewModel_Factory create(
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<GetCatalogsListUseCase> getCatalogsListUseCaseProvider,
      Provider<ObserveContextualizationTypeUseCase> observeContextualizationTypeUseCaseProvider,
      Provider<SetIsStoreMainServiceUseCase> setIsStoreMainServiceUseCaseProvider,
      Provider<ObserveIsStoreMainServiceUseCase> getIsStoreMainServiceUseCaseProvider,
      Provider<GetPromotionProductsUseCase> getPromotionProductsUseCaseProvider,
      Provider<GetDefaultPromotionProductsUseCase> getDefaultPromotionProductsUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<AppEnvironment> getEnvironmentProvider,
      Provider<PromotionsAnalytics> analyticsProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCategoryProductsUseCase> getCategoryProductsUseCaseProvider) {
    // Forwards the arguments positionally, one to one, to the constructor.
    return new PromotionsViewModel_Factory(isUserConnectedUseCaseProvider, observeServiceSelectionUseCaseProvider, observePhysicalStoreUseCaseProvider, getCatalogsListUseCaseProvider, observeContextualizationTypeUseCaseProvider, setIsStoreMainServiceUseCaseProvider, getIsStoreMainServiceUseCaseProvider, getPromotionProductsUseCaseProvider, getDefaultPromotionProductsUseCaseProvider, basketRepositoryProvider, removeProductFromShoppingListUseCaseProvider, addProductToShoppingListUseCaseProvider, updateBasketContentUseCaseProvider, getShoppingListUseCaseProvider, observeListBasketUseCaseProvider, getEnvironmentProvider, analyticsProvider, getCategoriesUseCaseProvider, getCategoryProductsUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependency objects, with no providers involved.
   * get() ends here as well, so any change to the PromotionsViewModel constructor's parameter list
   * must be mirrored in this signature, in get(), in create() and in the factory constructor.
   */
  public static PromotionsViewModel newInstance(IsUserConnectedUseCase isUserConnectedUseCase,
      ObserveServiceSelectionUseCase observeServiceSelectionUseCase,
      ObservePhysicalStoreUseCase observePhysicalStoreUseCase,
      GetCatalogsListUseCase getCatalogsListUseCase,
      ObserveContextualizationTypeUseCase observeContextualizationTypeUseCase,
      SetIsStoreMainServiceUseCase setIsStoreMainServiceUseCase,
      ObserveIsStoreMainServiceUseCase getIsStoreMainServiceUseCase,
      GetPromotionProductsUseCase getPromotionProductsUseCase,
      GetDefaultPromotionProductsUseCase getDefaultPromotionProductsUseCase,
      BasketRepository basketRepository,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase,
      UpdateBasketContentUseCase updateBasketContentUseCase,
      GetShoppingListUseCase getShoppingListUseCase,
      ObserveListBasketUseCase observeListBasketUseCase, AppEnvironment getEnvironment,
      PromotionsAnalytics analytics, GetCategoriesUseCase getCategoriesUseCase,
      GetCategoryProductsUseCase getCategoryProductsUseCase) {
    // Passes the arguments in the order the PromotionsViewModel constructor declares them, with
    // getIsStoreMainServiceUseCase in seventh place and analytics in seventeenth.
    return new PromotionsViewModel(isUserConnectedUseCase, observeServiceSelectionUseCase, observePhysicalStoreUseCase, getCatalogsListUseCase, observeContextualizationTypeUseCase, setIsStoreMainServiceUseCase, getIsStoreMainServiceUseCase, getPromotionProductsUseCase, getDefaultPromotionProductsUseCase, basketRepository, removeProductFromShoppingListUseCase, addProductToShoppingListUseCase, updateBasketContentUseCase, getShoppingListUseCase, observeListBasketUseCase, getEnvironment, analytics, getCategoriesUseCase, getCategoryProductsUseCase);
  }
}
