/*
 * Builds CatalogsProductDetailsViewModel objects for Dagger by holding one Provider per
 * constructor dependency and resolving all of them on each get() call. create wraps a set of
 * providers in a new factory, get pulls one value from every provider and hands them to
 * newInstance, and newInstance calls the view model constructor directly. The same fifteen
 * parameters appear in the same order in the constructor, create, get and newInstance. Because
 * each parameter has a distinct type, a change in order that does not match the view model
 * constructor fails to compile rather than passing the wrong object.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.AddCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.IsFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are recorded for this binding, and get() calls the constructor every
 * time, so the factory itself never caches a view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsProductDetailsViewModel_Factory implements Factory<CatalogsProductDetailsViewModel> {
  /**
   * Each field keeps a Provider rather than a ready object, so nothing is resolved until get()
   * runs.
   */
  private final Provider<GetCatalogsProductDetailsUseCase> getCatalogsProductDetailsUseCaseProvider;

  private final Provider<CatalogsGetFacilitiesIdServiceUseCase> catalogsGetFacilitiesIdServiceUseCaseProvider;

  private final Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider;

  /**
   * The field name drops the Observe prefix of its type, but it is passed in the fourth
   * constructor slot that takes ObserveBasketItemQuantityToSellUseCase.
   */
  private final Provider<ObserveBasketItemQuantityToSellUseCase> basketItemQuantityToSellUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  /**
   * Holds the UpdateBasketContentUseCase provider despite its name; the UpdateBasketUseCase
   * provider is the next field, updateBasketNalUseCaseProvider.
   */
  private final Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider;

  /**
   * Goes to the seventh view model parameter, right after the basket content use case; swapping
   * these two would not compile because their types differ.
   */
  private final Provider<UpdateBasketUseCase> updateBasketNalUseCaseProvider;

  private final Provider<AddCatalogFavoriteProductUseCase> addCatalogFavoriteProductUseCaseProvider;

  private final Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider;

  private final Provider<IsFavoriteProductUseCase> isFavoriteProductUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;

  private final Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider;

  private final Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider;

  /**
   * Holds the SavedStateHandle for the view model; Hilt binds it inside ViewModelComponent, where
   * this view model is installed.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and checks none of them, so a null provider is not noticed here and
   * causes a NullPointerException on the first get().
   */
  public CatalogsProductDetailsViewModel_Factory(
      Provider<GetCatalogsProductDetailsUseCase> getCatalogsProductDetailsUseCaseProvider,
      Provider<CatalogsGetFacilitiesIdServiceUseCase> catalogsGetFacilitiesIdServiceUseCaseProvider,
      Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      Provider<ObserveBasketItemQuantityToSellUseCase> basketItemQuantityToSellUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketNalUseCaseProvider,
      Provider<AddCatalogFavoriteProductUseCase> addCatalogFavoriteProductUseCaseProvider,
      Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider,
      Provider<IsFavoriteProductUseCase> isFavoriteProductUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider,
      Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCatalogsProductDetailsUseCaseProvider = getCatalogsProductDetailsUseCaseProvider;
    this.catalogsGetFacilitiesIdServiceUseCaseProvider = catalogsGetFacilitiesIdServiceUseCaseProvider;
    this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
    this.basketItemQuantityToSellUseCaseProvider = basketItemQuantityToSellUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.updateBasketNalUseCaseProvider = updateBasketNalUseCaseProvider;
    this.addCatalogFavoriteProductUseCaseProvider = addCatalogFavoriteProductUseCaseProvider;
    this.removeCatalogFavoriteProductUseCaseProvider = removeCatalogFavoriteProductUseCaseProvider;
    this.isFavoriteProductUseCaseProvider = isFavoriteProductUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
    this.fetchCustomerCommentsUseCaseProvider = fetchCustomerCommentsUseCaseProvider;
    this.getFavoriteProductsCountUseCaseProvider = getFavoriteProductsCountUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order, each
   * exactly once per call. Whether a provider returns a shared or a new object depends on that
   * provider's own scope, not on this factory.
   */
  @Override
  public CatalogsProductDetailsViewModel get() {
    // If any provider throws, the exception passes straight out and no view model is built.
    return newInstance(getCatalogsProductDetailsUseCaseProvider.get(), catalogsGetFacilitiesIdServiceUseCaseProvider.get(), catalogsArgsRepositoryProvider.get(), basketItemQuantityToSellUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), updateBasketUseCaseProvider.get(), updateBasketNalUseCaseProvider.get(), addCatalogFavoriteProductUseCaseProvider.get(), removeCatalogFavoriteProductUseCaseProvider.get(), isFavoriteProductUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), getFavoritePhysicalStoreUseCaseProvider.get(), fetchCustomerCommentsUseCaseProvider.get(), getFavoriteProductsCountUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that Dagger component code uses to wire this factory; it does nothing
   * beyond the constructor.
   */
  public static CatalogsProductDetailsViewModel_Factory create(
      Provider<GetCatalogsProductDetailsUseCase> getCatalogsProductDetailsUseCaseProvider,
      Provider<CatalogsGetFacilitiesIdServiceUseCase> catalogsGetFacilitiesIdServiceUseCaseProvider,
      Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      Provider<ObserveBasketItemQuantityToSellUseCase> basketItemQuantityToSellUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketNalUseCaseProvider,
      Provider<AddCatalogFavoriteProductUseCase> addCatalogFavoriteProductUseCaseProvider,
      Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider,
      Provider<IsFavoriteProductUseCase> isFavoriteProductUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider,
      Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers in the same order the constructor declares them.
    return new CatalogsProductDetailsViewModel_Factory(getCatalogsProductDetailsUseCaseProvider, catalogsGetFacilitiesIdServiceUseCaseProvider, catalogsArgsRepositoryProvider, basketItemQuantityToSellUseCaseProvider, observeListBasketUseCaseProvider, updateBasketUseCaseProvider, updateBasketNalUseCaseProvider, addCatalogFavoriteProductUseCaseProvider, removeCatalogFavoriteProductUseCaseProvider, isFavoriteProductUseCaseProvider, getServiceSelectionUseCaseProvider, getFavoritePhysicalStoreUseCaseProvider, fetchCustomerCommentsUseCaseProvider, getFavoriteProductsCountUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the view model without any Provider.
   * The view model constructor is called directly, so any checks on the arguments happen there.
   */
  public static CatalogsProductDetailsViewModel newInstance(
      GetCatalogsProductDetailsUseCase getCatalogsProductDetailsUseCase,
      CatalogsGetFacilitiesIdServiceUseCase catalogsGetFacilitiesIdServiceUseCase,
      CatalogsArgsRepository catalogsArgsRepository,
      ObserveBasketItemQuantityToSellUseCase basketItemQuantityToSellUseCase,
      ObserveListBasketUseCase observeListBasketUseCase,
      UpdateBasketContentUseCase updateBasketUseCase, UpdateBasketUseCase updateBasketNalUseCase,
      AddCatalogFavoriteProductUseCase addCatalogFavoriteProductUseCase,
      RemoveCatalogFavoriteProductUseCase removeCatalogFavoriteProductUseCase,
      IsFavoriteProductUseCase isFavoriteProductUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase,
      FetchCustomerCommentsUseCase fetchCustomerCommentsUseCase,
      GetFavoriteProductsCountUseCase getFavoriteProductsCountUseCase,
      SavedStateHandle savedStateHandle) {
    // This is the single place where the view model constructor is called, so a change to that
    // constructor's parameters must be made here, in get and create, and in the fields.
    return new CatalogsProductDetailsViewModel(getCatalogsProductDetailsUseCase, catalogsGetFacilitiesIdServiceUseCase, catalogsArgsRepository, basketItemQuantityToSellUseCase, observeListBasketUseCase, updateBasketUseCase, updateBasketNalUseCase, addCatalogFavoriteProductUseCase, removeCatalogFavoriteProductUseCase, isFavoriteProductUseCase, getServiceSelectionUseCase, getFavoritePhysicalStoreUseCase, fetchCustomerCommentsUseCase, getFavoriteProductsCountUseCase, savedStateHandle);
  }
}
