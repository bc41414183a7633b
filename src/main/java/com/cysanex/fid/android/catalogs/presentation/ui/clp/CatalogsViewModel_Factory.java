/*
 * Supplies CatalogsViewModel instances to Dagger from fifteen providers, one per constructor
 * dependency, and resolves them only when get is called. The dependencies cover service selection,
 * physical store, ad items and ad tracking, user connection and address, the catalog list and
 * catalog preferences, basket switching, favorite count, and the store-main-service and
 * contextualization flags. Control runs from create, to the constructor that stores the providers,
 * to get. get reads each provider once in constructor order and passes the results to newInstance.
 * Apart from the providers the factory keeps no state, and it never caches the view model it
 * returns.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorage;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsListUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.SetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;
import com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveContextualizationTypeUseCase;
import com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveIsStoreMainServiceUseCase;
import com.cysanex.fid.android.shared.core.contextualization.usecase.SetIsStoreMainServiceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty. No scope is recorded for this binding, and none of the
 * fifteen dependencies carries a qualifier, so each one is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsViewModel_Factory implements Factory<CatalogsViewModel> {
  /**
   * These providers are final and set once. Their declaration order matches the parameter lists of
   * the constructor, create and newInstance, which keeps the positional calls in get aligned.
   */
  private final Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  private final Provider<SetServiceSelectionUseCase> setServiceSelectionUseCaseProvider;

  private final Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider;

  private final Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider;

  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  /**
   * The field name drops the Catalogs prefix of its type, CatalogsGetCatalogsListUseCase. The same
   * shortened name is used as the parameter in every method below, so a rename must touch all of
   * those places.
   */
  private final Provider<CatalogsGetCatalogsListUseCase> getCatalogsListUseCaseProvider;

  private final Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider;

  private final Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider;

  private final Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider;

  private final Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider;

  private final Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider;

  private final Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider;

  private final Provider<ObserveIsStoreMainServiceUseCase> observeIsStoreMainServiceUseCaseProvider;

  private final Provider<SetIsStoreMainServiceUseCase> setIsStoreMainServiceUseCaseProvider;

  private final Provider<ObserveContextualizationTypeUseCase> observeContextualizationTypeUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no use case. Any
   * failure to supply a value shows up only later, inside get.
   */
  public CatalogsViewModel_Factory(
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<SetServiceSelectionUseCase> setServiceSelectionUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<CatalogsGetCatalogsListUseCase> getCatalogsListUseCaseProvider,
      Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider,
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider,
      Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider,
      Provider<ObserveIsStoreMainServiceUseCase> observeIsStoreMainServiceUseCaseProvider,
      Provider<SetIsStoreMainServiceUseCase> setIsStoreMainServiceUseCaseProvider,
      Provider<ObserveContextualizationTypeUseCase> observeContextualizationTypeUseCaseProvider) {
    // Each assignment stores the reference as given, so the factory and its creator share the same
    // provider objects.
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
    this.setServiceSelectionUseCaseProvider = setServiceSelectionUseCaseProvider;
    this.observePhysicalStoreUseCaseProvider = observePhysicalStoreUseCaseProvider;
    this.getOneAdItemsConsolidatedFlowUseCaseProvider = getOneAdItemsConsolidatedFlowUseCaseProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
    this.getCatalogsListUseCaseProvider = getCatalogsListUseCaseProvider;
    this.catalogPreferencesStorageProvider = catalogPreferencesStorageProvider;
    this.oneAdTrackingUseCaseProvider = oneAdTrackingUseCaseProvider;
    this.simulateBasketSwitchUseCaseProvider = simulateBasketSwitchUseCaseProvider;
    this.getUserAddressUseCaseProvider = getUserAddressUseCaseProvider;
    this.getFavoriteProductsCountUseCaseProvider = getFavoriteProductsCountUseCaseProvider;
    this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
    this.observeIsStoreMainServiceUseCaseProvider = observeIsStoreMainServiceUseCaseProvider;
    this.setIsStoreMainServiceUseCaseProvider = setIsStoreMainServiceUseCaseProvider;
    this.observeContextualizationTypeUseCaseProvider = observeContextualizationTypeUseCaseProvider;
  }

  /**
   * get resolves the providers from left to right, so dependencies are requested in the order
   * listed. Whether a provider returns a new object or a shared one is up to that provider, but
   * the view model itself is always newly constructed.
   */
  @Override
  public CatalogsViewModel get() {
    // Example: a single get makes fifteen provider calls and one constructor call. Calling get
    // twice yields two distinct CatalogsViewModel objects.
    return newInstance(observeServiceSelectionUseCaseProvider.get(), setServiceSelectionUseCaseProvider.get(), observePhysicalStoreUseCaseProvider.get(), getOneAdItemsConsolidatedFlowUseCaseProvider.get(), isUserConnectedUseCaseProvider.get(), getCatalogsListUseCaseProvider.get(), catalogPreferencesStorageProvider.get(), oneAdTrackingUseCaseProvider.get(), simulateBasketSwitchUseCaseProvider.get(), getUserAddressUseCaseProvider.get(), getFavoriteProductsCountUseCaseProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get(), observeIsStoreMainServiceUseCaseProvider.get(), setIsStoreMainServiceUseCaseProvider.get(), observeContextualizationTypeUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers. It adds nothing over the constructor and
   * passes the arguments through unchanged.
   */
  public static CatalogsViewModel_Factory create(
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<SetServiceSelectionUseCase> setServiceSelectionUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<CatalogsGetCatalogsListUseCase> getCatalogsListUseCaseProvider,
      Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider,
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider,
      Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider,
      Provider<ObserveIsStoreMainServiceUseCase> observeIsStoreMainServiceUseCaseProvider,
      Provider<SetIsStoreMainServiceUseCase> setIsStoreMainServiceUseCaseProvider,
      Provider<ObserveContextualizationTypeUseCase> observeContextualizationTypeUseCaseProvider) {
    // Returns a new factory on every call. There is no shared instance here, because each factory
    // is tied to its own set of providers, unlike the dependency-free key factory that reuses one
    // instance.
    return new CatalogsViewModel_Factory(observeServiceSelectionUseCaseProvider, setServiceSelectionUseCaseProvider, observePhysicalStoreUseCaseProvider, getOneAdItemsConsolidatedFlowUseCaseProvider, isUserConnectedUseCaseProvider, getCatalogsListUseCaseProvider, catalogPreferencesStorageProvider, oneAdTrackingUseCaseProvider, simulateBasketSwitchUseCaseProvider, getUserAddressUseCaseProvider, getFavoriteProductsCountUseCaseProvider, switchFacilityServiceInBasketUseCaseProvider, observeIsStoreMainServiceUseCaseProvider, setIsStoreMainServiceUseCaseProvider, observeContextualizationTypeUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and skips providers
   * entirely, so a caller holding the fifteen objects can use it directly. Arguments are
   * positional, so this order must match the CatalogsViewModel constructor. Since all fifteen
   * parameter types differ, a mismatch fails compilation.
   */
  public static CatalogsViewModel newInstance(
      ObserveServiceSelectionUseCase observeServiceSelectionUseCase,
      SetServiceSelectionUseCase setServiceSelectionUseCase,
      ObservePhysicalStoreUseCase observePhysicalStoreUseCase,
      GetOneAdItemsConsolidatedFlowUseCase getOneAdItemsConsolidatedFlowUseCase,
      IsUserConnectedUseCase isUserConnectedUseCase,
      CatalogsGetCatalogsListUseCase getCatalogsListUseCase,
      CatalogPreferencesStorage catalogPreferencesStorage,
      OneAdTrackingUseCase oneAdTrackingUseCase,
      SimulateBasketSwitchUseCase simulateBasketSwitchUseCase,
      GetUserAddressUseCase getUserAddressUseCase,
      GetFavoriteProductsCountUseCase getFavoriteProductsCountUseCase,
      SwitchFacilityServiceInBasketUseCase switchFacilityServiceInBasketUseCase,
      ObserveIsStoreMainServiceUseCase observeIsStoreMainServiceUseCase,
      SetIsStoreMainServiceUseCase setIsStoreMainServiceUseCase,
      ObserveContextualizationTypeUseCase observeContextualizationTypeUseCase) {
    // Passes every argument straight through in the same order. Nothing is validated or defaulted
    // here, so a null dependency reaches the constructor unchanged.
    return new CatalogsViewModel(observeServiceSelectionUseCase, setServiceSelectionUseCase, observePhysicalStoreUseCase, getOneAdItemsConsolidatedFlowUseCase, isUserConnectedUseCase, getCatalogsListUseCase, catalogPreferencesStorage, oneAdTrackingUseCase, simulateBasketSwitchUseCase, getUserAddressUseCase, getFavoriteProductsCountUseCase, switchFacilityServiceInBasketUseCase, observeIsStoreMainServiceUseCase, setIsStoreMainServiceUseCase, observeContextualizationTypeUseCase);
  }
}
