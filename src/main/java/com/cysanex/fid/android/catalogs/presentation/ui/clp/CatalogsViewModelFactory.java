/*
 * Creates CatalogsViewModel instances for Dagger from eleven providers held in final fields. The
 * constructor and create only store them. get resolves each provider once, in declaration order,
 * and passes the values to newInstance, which calls the view model constructor. Every get builds a
 * new view model, and whether the dependencies inside it are shared is left to the scope of each
 * provider. The empty QualifierMetadata and ScopeMetadata show that no qualifier or scope applies
 * to this binding.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import domain.usecases.ServiceFlowFunction;
import domain.usecases.SetStoreService;
import domain.usecases.StoreFlowFunction;

import app.basket2.OneAdItemsUseCase;

import com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorage;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsListUseCase;
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor;
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase;
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsViewModelFactory implements Factory<CatalogsViewModel> {
  /**
   * Supplies a ServiceFlowFunction, the view model's first constructor argument.
   */
  public final Provider<ServiceFlowFunction> observeServiceSelectionUseCaseProvider;

  /**
   * Supplies the SetStoreService given second.
   */
  public final Provider<SetStoreService> setServiceSelectionUseCaseProvider;

  /**
   * Supplies a StoreFlowFunction, given third.
   */
  public final Provider<StoreFlowFunction> observePhysicalStoreUseCaseProvider;

  /**
   * Supplies a OneAdItemsUseCase, given fourth.
   */
  public final Provider<OneAdItemsUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider;

  /**
   * Supplies a RefreshUserInteractor, given fifth; the field name does not follow the type.
   */
  public final Provider<RefreshUserInteractor> isUserConnectedUseCaseProvider;

  public final Provider<CatalogsGetCatalogsListUseCase> getCatalogsListUseCaseProvider;

  public final Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider;

  /**
   * Supplies a CatalogPageInteractor, given eighth.
   */
  public final Provider<CatalogPageInteractor> getCatalogActionUseCaseProvider;

  /**
   * Supplies the ad tracking interactor, given ninth.
   */
  public final Provider<CriteoTrackingOneAdInteractor> oneAdTrackingUseCaseProvider;

  /**
   * Supplies a BasketSuspendLookup, given tenth.
   */
  public final Provider<BasketSuspendLookup> simulateBasketSwitchUseCaseProvider;

  /**
   * Supplies a GetAddressByCategoryUseCase, the eleventh and last argument.
   */
  public final Provider<GetAddressByCategoryUseCase> getUserAddressUseCaseProvider;

  public CatalogsViewModelFactory(
      Provider<ServiceFlowFunction> observeServiceSelectionUseCaseProvider,
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<StoreFlowFunction> observePhysicalStoreUseCaseProvider,
      Provider<OneAdItemsUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider,
      Provider<RefreshUserInteractor> isUserConnectedUseCaseProvider,
      Provider<CatalogsGetCatalogsListUseCase> getCatalogsListUseCaseProvider,
      Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider,
      Provider<CatalogPageInteractor> getCatalogActionUseCaseProvider,
      Provider<CriteoTrackingOneAdInteractor> oneAdTrackingUseCaseProvider,
      Provider<BasketSuspendLookup> simulateBasketSwitchUseCaseProvider,
      Provider<GetAddressByCategoryUseCase> getUserAddressUseCaseProvider) {
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
    this.setServiceSelectionUseCaseProvider = setServiceSelectionUseCaseProvider;
    this.observePhysicalStoreUseCaseProvider = observePhysicalStoreUseCaseProvider;
    this.getOneAdItemsConsolidatedFlowUseCaseProvider = getOneAdItemsConsolidatedFlowUseCaseProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
    this.getCatalogsListUseCaseProvider = getCatalogsListUseCaseProvider;
    this.catalogPreferencesStorageProvider = catalogPreferencesStorageProvider;
    this.getCatalogActionUseCaseProvider = getCatalogActionUseCaseProvider;
    this.oneAdTrackingUseCaseProvider = oneAdTrackingUseCaseProvider;
    this.simulateBasketSwitchUseCaseProvider = simulateBasketSwitchUseCaseProvider;
    this.getUserAddressUseCaseProvider = getUserAddressUseCaseProvider;
  }

  @Override
  public CatalogsViewModel get() {
    // The order of these calls must match newInstance's parameter list, because arguments are
    // matched by position; each provider is read exactly once per call.
    return newInstance(observeServiceSelectionUseCaseProvider.get(), setServiceSelectionUseCaseProvider.get(), observePhysicalStoreUseCaseProvider.get(), getOneAdItemsConsolidatedFlowUseCaseProvider.get(), isUserConnectedUseCaseProvider.get(), getCatalogsListUseCaseProvider.get(), catalogPreferencesStorageProvider.get(), getCatalogActionUseCaseProvider.get(), oneAdTrackingUseCaseProvider.get(), simulateBasketSwitchUseCaseProvider.get(), getUserAddressUseCaseProvider.get());
  }

  public static CatalogsViewModelFactory create(
      Provider<ServiceFlowFunction> observeServiceSelectionUseCaseProvider,
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<StoreFlowFunction> observePhysicalStoreUseCaseProvider,
      Provider<OneAdItemsUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider,
      Provider<RefreshUserInteractor> isUserConnectedUseCaseProvider,
      Provider<CatalogsGetCatalogsListUseCase> getCatalogsListUseCaseProvider,
      Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider,
      Provider<CatalogPageInteractor> getCatalogActionUseCaseProvider,
      Provider<CriteoTrackingOneAdInteractor> oneAdTrackingUseCaseProvider,
      Provider<BasketSuspendLookup> simulateBasketSwitchUseCaseProvider,
      Provider<GetAddressByCategoryUseCase> getUserAddressUseCaseProvider) {
    // Builds a new factory on every call; null providers are stored as given and only fail when
    // get calls them.
    return new CatalogsViewModelFactory(observeServiceSelectionUseCaseProvider, setServiceSelectionUseCaseProvider, observePhysicalStoreUseCaseProvider, getOneAdItemsConsolidatedFlowUseCaseProvider, isUserConnectedUseCaseProvider, getCatalogsListUseCaseProvider, catalogPreferencesStorageProvider, getCatalogActionUseCaseProvider, oneAdTrackingUseCaseProvider, simulateBasketSwitchUseCaseProvider, getUserAddressUseCaseProvider);
  }

  public static CatalogsViewModel newInstance(
      ServiceFlowFunction observeServiceSelectionUseCase,
      SetStoreService setServiceSelectionUseCase,
      StoreFlowFunction observePhysicalStoreUseCase,
      OneAdItemsUseCase getOneAdItemsConsolidatedFlowUseCase,
      RefreshUserInteractor isUserConnectedUseCase,
      CatalogsGetCatalogsListUseCase getCatalogsListUseCase,
      CatalogPreferencesStorage catalogPreferencesStorage,
      CatalogPageInteractor getCatalogActionUseCase,
      CriteoTrackingOneAdInteractor oneAdTrackingUseCase,
      BasketSuspendLookup simulateBasketSwitchUseCase,
      GetAddressByCategoryUseCase getUserAddressUseCase) {
    // Plain constructor call with no caching, so code that holds the eleven dependencies can build
    // a view model without any providers.
    return new CatalogsViewModel(observeServiceSelectionUseCase, setServiceSelectionUseCase, observePhysicalStoreUseCase, getOneAdItemsConsolidatedFlowUseCase, isUserConnectedUseCase, getCatalogsListUseCase, catalogPreferencesStorage, getCatalogActionUseCase, oneAdTrackingUseCase, simulateBasketSwitchUseCase, getUserAddressUseCase);
  }
}
