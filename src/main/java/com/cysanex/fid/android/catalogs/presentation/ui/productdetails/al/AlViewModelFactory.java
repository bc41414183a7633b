/*
 * Builds CatalogsProductDetailsAlViewModel for Dagger from twelve dependencies. create wraps one
 * Provider per dependency into a factory. get then pulls one value from each provider in a fixed
 * order and passes them to newInstance, which calls the view model's constructor directly. The
 * only state is the twelve final provider fields, so every get returns a new view model.
 * newInstance can also be called on its own with dependencies that are already resolved.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveProductByGtinUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductEligibilityInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductAvailabilityInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor;
import domain.usecases.GetServiceSelectionUseCase;
import domain.stores.GetFavoritePhysicalStoreUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier and scope metadata are both empty, so the container neither caches the view model
 * nor tells it apart by qualifier. Scoping, if any, comes from the component that calls get.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlViewModelFactory implements Factory<CatalogsProductDetailsAlViewModel> {
  /**
   * Each dependency is held as a Provider, not as a value. Nothing is resolved until get runs, so
   * a dependency that cannot be built fails only when a view model is requested, not when the
   * factory is created.
   */
  public final Provider<GetCatalogsProductDetailsUseCase> productDetailsUseCaseProvider;

  public final Provider<CatalogsGetFacilitiesIdServiceUseCase> facilitiesIdUseCaseProvider;

  public final Provider<GraphArgsRegistry> repositoryProvider;

  public final Provider<ObserveProductByGtinUseCase> basketUseCaseProvider;

  /**
   * This variant takes AddOfferToBasket, while the Nal factory takes AddOfferWithDetailsToBasket
   * in the same position. The two factories otherwise pass the same twelve dependencies.
   */
  public final Provider<AddOfferToBasket> basketAddItemUseCaseProvider;

  public final Provider<CatalogProductEligibilityInteractor> eligibilityInteractorProvider;

  public final Provider<CatalogProductVisibilityInteractor> visibilityInteractorProvider;

  public final Provider<CatalogProductAvailabilityInteractor> availabilityInteractorProvider;

  public final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  public final Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider;

  public final Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so the handle
   * passed in is whichever one is bound when get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them. Nothing is checked for null here, so a null
   * provider fails only later, inside get. The parameter order must stay the same as in create,
   * get and newInstance, because all four pass the twelve values by position.
   */
  public AlViewModelFactory(Provider<GetCatalogsProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<CatalogsGetFacilitiesIdServiceUseCase> facilitiesIdUseCaseProvider,
      Provider<GraphArgsRegistry> repositoryProvider,
      Provider<ObserveProductByGtinUseCase> basketUseCaseProvider,
      Provider<AddOfferToBasket> basketAddItemUseCaseProvider,
      Provider<CatalogProductEligibilityInteractor> eligibilityInteractorProvider,
      Provider<CatalogProductVisibilityInteractor> visibilityInteractorProvider,
      Provider<CatalogProductAvailabilityInteractor> availabilityInteractorProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productDetailsUseCaseProvider = productDetailsUseCaseProvider;
    this.facilitiesIdUseCaseProvider = facilitiesIdUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.basketAddItemUseCaseProvider = basketAddItemUseCaseProvider;
    this.eligibilityInteractorProvider = eligibilityInteractorProvider;
    this.visibilityInteractorProvider = visibilityInteractorProvider;
    this.availabilityInteractorProvider = availabilityInteractorProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.favoritePhysicalStoreUseCaseProvider = favoritePhysicalStoreUseCaseProvider;
    this.fetchCustomerCommentsUseCaseProvider = fetchCustomerCommentsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls every provider exactly once, from productDetailsUseCaseProvider through
   * savedStateHandleProvider. Provider side effects therefore happen in that order on each call.
   * For example, two calls to get build two view models, and each one gets its own instances of
   * any unscoped dependency.
   */
  @Override
  public CatalogsProductDetailsAlViewModel get() {
    // If any provider throws, the exception propagates out of get and no view model is built.
    // Providers earlier in the argument list have already been called by then.
    return newInstance(productDetailsUseCaseProvider.get(), facilitiesIdUseCaseProvider.get(), repositoryProvider.get(), basketUseCaseProvider.get(), basketAddItemUseCaseProvider.get(), eligibilityInteractorProvider.get(), visibilityInteractorProvider.get(), availabilityInteractorProvider.get(), serviceSelectionUseCaseProvider.get(), favoritePhysicalStoreUseCaseProvider.get(), fetchCustomerCommentsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * A static entry point that does no more than the constructor: it forwards the twelve providers
   * unchanged and in the same order, and checks none of them.
   */
  public static AlViewModelFactory create(
      Provider<GetCatalogsProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<CatalogsGetFacilitiesIdServiceUseCase> facilitiesIdUseCaseProvider,
      Provider<GraphArgsRegistry> repositoryProvider,
      Provider<ObserveProductByGtinUseCase> basketUseCaseProvider,
      Provider<AddOfferToBasket> basketAddItemUseCaseProvider,
      Provider<CatalogProductEligibilityInteractor> eligibilityInteractorProvider,
      Provider<CatalogProductVisibilityInteractor> visibilityInteractorProvider,
      Provider<CatalogProductAvailabilityInteractor> availabilityInteractorProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AlViewModelFactory(productDetailsUseCaseProvider, facilitiesIdUseCaseProvider, repositoryProvider, basketUseCaseProvider, basketAddItemUseCaseProvider, eligibilityInteractorProvider, visibilityInteractorProvider, availabilityInteractorProvider, serviceSelectionUseCaseProvider, favoritePhysicalStoreUseCaseProvider, fetchCustomerCommentsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, skipping the providers
   * entirely. get uses this same path after resolving every provider, so any wiring change to the
   * view model's constructor needs to be made only here and in the signatures above.
   */
  public static CatalogsProductDetailsAlViewModel newInstance(
      GetCatalogsProductDetailsUseCase productDetailsUseCase,
      CatalogsGetFacilitiesIdServiceUseCase facilitiesIdUseCase, GraphArgsRegistry repository,
      ObserveProductByGtinUseCase observeProductByGtinUseCase,
      AddOfferToBasket addOfferToBasket,
      CatalogProductEligibilityInteractor eligibilityInteractor,
      CatalogProductVisibilityInteractor visibilityInteractor,
      CatalogProductAvailabilityInteractor availabilityInteractor,
      GetServiceSelectionUseCase serviceSelectionUseCase,
      GetFavoritePhysicalStoreUseCase favoritePhysicalStoreUseCase,
      FetchCustomerCommentsUseCase fetchCustomerCommentsUseCase, SavedStateHandle savedStateHandle) {
    // The constructor arguments follow the parameter order exactly. The view model receives the
    // add-to-basket dependency in fifth position.
    return new CatalogsProductDetailsAlViewModel(productDetailsUseCase, facilitiesIdUseCase, repository, observeProductByGtinUseCase, addOfferToBasket, eligibilityInteractor, visibilityInteractor, availabilityInteractor, serviceSelectionUseCase, favoritePhysicalStoreUseCase, fetchCustomerCommentsUseCase, savedStateHandle);
  }
}
