/*
 * Builds CatalogsProductDetailsNalViewModel for Dagger. Twelve providers pass through create into
 * the constructor, and each one is resolved only when get is called. get resolves them in a fixed
 * order and passes the values to newInstance, which calls the view model's constructor directly.
 * The factory keeps no state besides the provider fields, so each get yields a separate view
 * model. Its wiring matches the Al factory's, except that the fifth dependency is
 * AddOfferWithDetailsToBasket.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveProductByGtinUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferWithDetailsToBasket;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductAvailabilityInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductEligibilityInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase;
import domain.usecases.GetServiceSelectionUseCase;
import domain.stores.GetFavoritePhysicalStoreUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither qualifier nor scope metadata is set here. The view model is therefore unscoped from this
 * factory's point of view, and it is keyed by type alone.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NalViewModelFactory implements Factory<CatalogsProductDetailsNalViewModel> {
  /**
   * The provider fields are final and are set only by the constructor, so after construction a
   * factory always uses the same twelve providers.
   */
  public final Provider<GetCatalogsProductDetailsUseCase> productDetailsUseCaseProvider;

  public final Provider<CatalogsGetFacilitiesIdServiceUseCase> facilitiesIdUseCaseProvider;

  public final Provider<GraphArgsRegistry> repositoryProvider;

  public final Provider<ObserveProductByGtinUseCase> basketUseCaseProvider;

  /**
   * This is the one dependency type that differs from the Al factory. Changing it means updating
   * the field, the constructor, create and newInstance together.
   */
  public final Provider<AddOfferWithDetailsToBasket> basketAddItemUseCaseProvider;

  public final Provider<CatalogProductEligibilityInteractor> eligibilityInteractorProvider;

  public final Provider<CatalogProductVisibilityInteractor> visibilityInteractorProvider;

  public final Provider<CatalogProductAvailabilityInteractor> availabilityInteractorProvider;

  public final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  public final Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider;

  public final Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider;

  /**
   * The saved-state handle is resolved on each get like the other dependencies, so each view model
   * receives whatever handle is bound at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Assigns the providers without calling or null-checking them. A missing binding therefore
   * surfaces only when get is invoked. The argument order must match create and newInstance,
   * because all of them pass the values by position.
   */
  public NalViewModelFactory(Provider<GetCatalogsProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<CatalogsGetFacilitiesIdServiceUseCase> facilitiesIdUseCaseProvider,
      Provider<GraphArgsRegistry> repositoryProvider,
      Provider<ObserveProductByGtinUseCase> basketUseCaseProvider,
      Provider<AddOfferWithDetailsToBasket> basketAddItemUseCaseProvider,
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
   * Resolves all twelve providers left to right, exactly once per call, and passes the results to
   * newInstance. For example, if the eligibility provider throws, the first four providers and the
   * add-to-basket provider have already been called and no view model is returned.
   */
  @Override
  public CatalogsProductDetailsNalViewModel get() {
    // Each call constructs a new view model. Any caching of view models has to happen in the
    // caller, not here.
    return newInstance(productDetailsUseCaseProvider.get(), facilitiesIdUseCaseProvider.get(), repositoryProvider.get(), basketUseCaseProvider.get(), basketAddItemUseCaseProvider.get(), eligibilityInteractorProvider.get(), visibilityInteractorProvider.get(), availabilityInteractorProvider.get(), serviceSelectionUseCaseProvider.get(), favoritePhysicalStoreUseCaseProvider.get(), fetchCustomerCommentsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor. It forwards the same twelve providers in the same order
   * and adds no checks or caching.
   */
  public static NalViewModelFactory create(
      Provider<GetCatalogsProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<CatalogsGetFacilitiesIdServiceUseCase> facilitiesIdUseCaseProvider,
      Provider<GraphArgsRegistry> repositoryProvider,
      Provider<ObserveProductByGtinUseCase> basketUseCaseProvider,
      Provider<AddOfferWithDetailsToBasket> basketAddItemUseCaseProvider,
      Provider<CatalogProductEligibilityInteractor> eligibilityInteractorProvider,
      Provider<CatalogProductVisibilityInteractor> visibilityInteractorProvider,
      Provider<CatalogProductAvailabilityInteractor> availabilityInteractorProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NalViewModelFactory(productDetailsUseCaseProvider, facilitiesIdUseCaseProvider, repositoryProvider, basketUseCaseProvider, basketAddItemUseCaseProvider, eligibilityInteractorProvider, visibilityInteractorProvider, availabilityInteractorProvider, serviceSelectionUseCaseProvider, favoritePhysicalStoreUseCaseProvider, fetchCustomerCommentsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Accepts already-resolved dependencies and constructs the view model immediately. get reaches
   * the constructor only through this method, so a change to the view model's constructor has to
   * be reflected in this parameter list.
   */
  public static CatalogsProductDetailsNalViewModel newInstance(
      GetCatalogsProductDetailsUseCase productDetailsUseCase,
      CatalogsGetFacilitiesIdServiceUseCase facilitiesIdUseCase, GraphArgsRegistry repository,
      ObserveProductByGtinUseCase observeProductByGtinUseCase,
      AddOfferWithDetailsToBasket addOfferWithDetailsToBasket,
      CatalogProductEligibilityInteractor eligibilityInteractor,
      CatalogProductVisibilityInteractor visibilityInteractor,
      CatalogProductAvailabilityInteractor availabilityInteractor,
      GetServiceSelectionUseCase serviceSelectionUseCase,
      GetFavoritePhysicalStoreUseCase favoritePhysicalStoreUseCase,
      FetchCustomerCommentsUseCase fetchCustomerCommentsUseCase, SavedStateHandle savedStateHandle) {
    // The arguments are passed to the constructor in parameter order, with
    // addOfferWithDetailsToBasket in fifth position.
    return new CatalogsProductDetailsNalViewModel(productDetailsUseCase, facilitiesIdUseCase, repository, observeProductByGtinUseCase, addOfferWithDetailsToBasket, eligibilityInteractor, visibilityInteractor, availabilityInteractor, serviceSelectionUseCase, favoritePhysicalStoreUseCase, fetchCustomerCommentsUseCase, savedStateHandle);
  }
}
