/*
 * Builds CheckoutStep1ViewModel instances for Dagger. The constructor or create() stores one
 * provider per view model dependency. Each get() call asks every provider for its value and passes
 * the 26 results to newInstance, which calls the view model constructor. Nothing is resolved until
 * get() runs, and every build asks the providers anew. Four lists share a single order: the
 * fields, the constructor and create() parameters, the arguments in get() and the newInstance
 * parameters. That order is the order of CheckoutStep1ViewModel's constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider;
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.DeleteUnavailableProductUseCase;
import com.cysanex.fid.android.domain.interactors.basket.GetTotalBasketNumberUseCase;
import com.cysanex.fid.android.domain.interactors.basket.GetUnavailableProductsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketNumberUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.CheckoutCheckDeliveryEligibilityUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.product.SaveBasketProductsUseCase;
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductConsolidateUseCase;
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetRxhEligibilityUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase;
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is named and the factory caches nothing, so each get() yields a new view model. Whether
 * the dependencies inside it are shared depends only on how their own providers are bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep1ViewModel_Factory implements Factory<CheckoutStep1ViewModel> {
  /**
   * Each field holds the provider for the view model constructor argument in the same position.
   * The provider is stored, not called, so holding it costs nothing until get() runs.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider;

  private final Provider<GetSlotExpressUseCase> getSlotExpressUseCaseProvider;

  private final Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider;

  private final Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider;

  private final Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider;

  /**
   * Supplies a RecommendedProductConsolidateUseCase. The field follows the view model's parameter
   * name rather than the type.
   */
  private final Provider<RecommendedProductConsolidateUseCase> recommendedFlowProductUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<GetRxhEligibilityUseCase> getRxhEligibilityUseCaseProvider;

  /**
   * A provider whose value is itself an AddressTunnelDataProvider. get() unwraps one level and
   * hands that object to the view model.
   */
  private final Provider<AddressTunnelDataProvider> addressTunnelDataProvider;

  /**
   * Supplies the AirshipAudienceTracking instance that the view model receives as its audience
   * tracking adapter.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  private final Provider<CheckoutCheckDeliveryEligibilityUseCase> checkoutCheckDeliveryEligibilityUseCaseProvider;

  private final Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider;

  private final Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider;

  /**
   * Supplies an UpdateBasketContentUseCase. The next field likewise supplies a
   * DeleteCurrentBasketUseCase under a shorter name.
   */
  private final Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider;

  private final Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider;

  private final Provider<ObserveBasketNumberUseCase> observeBasketNumberUseCaseProvider;

  private final Provider<GetTotalBasketNumberUseCase> getTotalBasketNumberUseCaseProvider;

  /**
   * Like addressTunnelDataProvider, this wraps a provider-typed value. get() passes the
   * BasketListsProvider itself to the view model.
   */
  private final Provider<BasketListsProvider> basketListsProvider;

  /**
   * Supplies a CheckoutStep1Analytics object, which is passed where the view model expects its
   * analytics.
   */
  private final Provider<CheckoutStep1Analytics> analyticsViewModelProvider;

  /**
   * Supplies GetUnavailableProductsUseCase, and the next field supplies
   * DeleteUnavailableProductUseCase. Their field names differ in wording from the types.
   */
  private final Provider<GetUnavailableProductsUseCase> getBasketUnavailableProductsUseCaseProvider;

  private final Provider<DeleteUnavailableProductUseCase> deleteUnavailableProductsUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  private final Provider<CalculateDeviceFingerprintUseCase> calculateDeviceFingerprintUseCaseProvider;

  /**
   * This provider stays last in every argument list, matching the final parameter of the view
   * model constructor.
   */
  private final Provider<SaveBasketProductsUseCase> saveBasketProductsUseCaseProvider;

  /**
   * Only stores the 26 providers; none is called or checked here. A null provider therefore shows
   * up as a NullPointerException only when get() first runs.
   */
  public CheckoutStep1ViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider,
      Provider<GetSlotExpressUseCase> getSlotExpressUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider,
      Provider<RecommendedProductConsolidateUseCase> recommendedFlowProductUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetRxhEligibilityUseCase> getRxhEligibilityUseCaseProvider,
      Provider<AddressTunnelDataProvider> addressTunnelDataProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<CheckoutCheckDeliveryEligibilityUseCase> checkoutCheckDeliveryEligibilityUseCaseProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider,
      Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider,
      Provider<ObserveBasketNumberUseCase> observeBasketNumberUseCaseProvider,
      Provider<GetTotalBasketNumberUseCase> getTotalBasketNumberUseCaseProvider,
      Provider<BasketListsProvider> basketListsProvider,
      Provider<CheckoutStep1Analytics> analyticsViewModelProvider,
      Provider<GetUnavailableProductsUseCase> getBasketUnavailableProductsUseCaseProvider,
      Provider<DeleteUnavailableProductUseCase> deleteUnavailableProductsUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<CalculateDeviceFingerprintUseCase> calculateDeviceFingerprintUseCaseProvider,
      Provider<SaveBasketProductsUseCase> saveBasketProductsUseCaseProvider) {
    // Each assignment pairs a field with the provider of its own type. Every provider type here
    // differs, so crossing two of them fails to compile rather than wiring the wrong dependency.
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.oneAdTrackingUseCaseProvider = oneAdTrackingUseCaseProvider;
    this.getSlotExpressUseCaseProvider = getSlotExpressUseCaseProvider;
    this.synchronizeCurrentBasketUseCaseProvider = synchronizeCurrentBasketUseCaseProvider;
    this.clearServiceSelectionUseCaseProvider = clearServiceSelectionUseCaseProvider;
    this.getOneAdItemsConsolidatedFlowUseCaseProvider = getOneAdItemsConsolidatedFlowUseCaseProvider;
    this.recommendedFlowProductUseCaseProvider = recommendedFlowProductUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getRxhEligibilityUseCaseProvider = getRxhEligibilityUseCaseProvider;
    this.addressTunnelDataProvider = addressTunnelDataProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.checkoutCheckDeliveryEligibilityUseCaseProvider = checkoutCheckDeliveryEligibilityUseCaseProvider;
    this.showPreparationFeesUseCaseProvider = showPreparationFeesUseCaseProvider;
    this.getProductsByGtinsUseCaseProvider = getProductsByGtinsUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.deleteBasketUseCaseProvider = deleteBasketUseCaseProvider;
    this.observeBasketNumberUseCaseProvider = observeBasketNumberUseCaseProvider;
    this.getTotalBasketNumberUseCaseProvider = getTotalBasketNumberUseCaseProvider;
    this.basketListsProvider = basketListsProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.getBasketUnavailableProductsUseCaseProvider = getBasketUnavailableProductsUseCaseProvider;
    this.deleteUnavailableProductsUseCaseProvider = deleteUnavailableProductsUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
    this.calculateDeviceFingerprintUseCaseProvider = calculateDeviceFingerprintUseCaseProvider;
    this.saveBasketProductsUseCaseProvider = saveBasketProductsUseCaseProvider;
  }

  /**
   * Builds one new view model per call by resolving every provider and delegating to newInstance.
   */
  @Override
  public CheckoutStep1ViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // account repository to the basket products saver. If the fifth provider (service selection
    // clearing) throws, the remaining 21 are never asked and no view model is built.
    return newInstance(accountRepositoryProvider.get(), oneAdTrackingUseCaseProvider.get(), getSlotExpressUseCaseProvider.get(), synchronizeCurrentBasketUseCaseProvider.get(), clearServiceSelectionUseCaseProvider.get(), getOneAdItemsConsolidatedFlowUseCaseProvider.get(), recommendedFlowProductUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), getRxhEligibilityUseCaseProvider.get(), addressTunnelDataProvider.get(), audienceTrackingAdapterProvider.get(), checkoutCheckDeliveryEligibilityUseCaseProvider.get(), showPreparationFeesUseCaseProvider.get(), getProductsByGtinsUseCaseProvider.get(), updateBasketUseCaseProvider.get(), deleteBasketUseCaseProvider.get(), observeBasketNumberUseCaseProvider.get(), getTotalBasketNumberUseCaseProvider.get(), basketListsProvider.get(), analyticsViewModelProvider.get(), getBasketUnavailableProductsUseCaseProvider.get(), deleteUnavailableProductsUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), addProductToShoppingListUseCaseProvider.get(), calculateDeviceFingerprintUseCaseProvider.get(), saveBasketProductsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on every call, each holding
   * the providers given, unlike the shared instance used for the key-set factory.
   */
  public static CheckoutStep1ViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider,
      Provider<GetSlotExpressUseCase> getSlotExpressUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider,
      Provider<RecommendedProductConsolidateUseCase> recommendedFlowProductUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetRxhEligibilityUseCase> getRxhEligibilityUseCaseProvider,
      Provider<AddressTunnelDataProvider> addressTunnelDataProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<CheckoutCheckDeliveryEligibilityUseCase> checkoutCheckDeliveryEligibilityUseCaseProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider,
      Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider,
      Provider<ObserveBasketNumberUseCase> observeBasketNumberUseCaseProvider,
      Provider<GetTotalBasketNumberUseCase> getTotalBasketNumberUseCaseProvider,
      Provider<BasketListsProvider> basketListsProvider,
      Provider<CheckoutStep1Analytics> analyticsViewModelProvider,
      Provider<GetUnavailableProductsUseCase> getBasketUnavailableProductsUseCaseProvider,
      Provider<DeleteUnavailableProductUseCase> deleteUnavailableProductsUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<CalculateDeviceFingerprintUseCase> calculateDeviceFingerprintUseCaseProvider,
      Provider<SaveBasketProductsUseCase> saveBasketProductsUseCaseProvider) {
    return new CheckoutStep1ViewModel_Factory(accountRepositoryProvider, oneAdTrackingUseCaseProvider, getSlotExpressUseCaseProvider, synchronizeCurrentBasketUseCaseProvider, clearServiceSelectionUseCaseProvider, getOneAdItemsConsolidatedFlowUseCaseProvider, recommendedFlowProductUseCaseProvider, getServiceSelectionUseCaseProvider, getRxhEligibilityUseCaseProvider, addressTunnelDataProvider, audienceTrackingAdapterProvider, checkoutCheckDeliveryEligibilityUseCaseProvider, showPreparationFeesUseCaseProvider, getProductsByGtinsUseCaseProvider, updateBasketUseCaseProvider, deleteBasketUseCaseProvider, observeBasketNumberUseCaseProvider, getTotalBasketNumberUseCaseProvider, basketListsProvider, analyticsViewModelProvider, getBasketUnavailableProductsUseCaseProvider, deleteUnavailableProductsUseCaseProvider, removeProductFromShoppingListUseCaseProvider, addProductToShoppingListUseCaseProvider, calculateDeviceFingerprintUseCaseProvider, saveBasketProductsUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without going through providers. A caller that
   * already holds all 26 dependencies can use it directly, and get() also routes through here, so
   * both paths reach the same constructor.
   */
  public static CheckoutStep1ViewModel newInstance(AccountRepository accountRepository,
      OneAdTrackingUseCase oneAdTrackingUseCase, GetSlotExpressUseCase getSlotExpressUseCase,
      SynchronizeCurrentBasketUseCase synchronizeCurrentBasketUseCase,
      ClearServiceSelectionUseCase clearServiceSelectionUseCase,
      GetOneAdItemsConsolidatedFlowUseCase getOneAdItemsConsolidatedFlowUseCase,
      RecommendedProductConsolidateUseCase recommendedFlowProductUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      GetRxhEligibilityUseCase getRxhEligibilityUseCase,
      AddressTunnelDataProvider addressTunnelDataProvider,
      AirshipAudienceTracking audienceTrackingAdapter,
      CheckoutCheckDeliveryEligibilityUseCase checkoutCheckDeliveryEligibilityUseCase,
      ShowPreparationFeesUseCase showPreparationFeesUseCase,
      GetProductsByGtinsUseCase getProductsByGtinsUseCase,
      UpdateBasketContentUseCase updateBasketUseCase, DeleteCurrentBasketUseCase deleteBasketUseCase,
      ObserveBasketNumberUseCase observeBasketNumberUseCase,
      GetTotalBasketNumberUseCase getTotalBasketNumberUseCase, BasketListsProvider basketListsProvider,
      CheckoutStep1Analytics analyticsViewModel,
      GetUnavailableProductsUseCase getBasketUnavailableProductsUseCase,
      DeleteUnavailableProductUseCase deleteUnavailableProductsUseCase,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase,
      CalculateDeviceFingerprintUseCase calculateDeviceFingerprintUseCase,
      SaveBasketProductsUseCase saveBasketProductsUseCase) {
    // Arguments pass through in parameter order to CheckoutStep1ViewModel's constructor. Adding or
    // removing a constructor parameter means changing this list, the fields, the constructor,
    // create() and get() together.
    return new CheckoutStep1ViewModel(accountRepository, oneAdTrackingUseCase, getSlotExpressUseCase, synchronizeCurrentBasketUseCase, clearServiceSelectionUseCase, getOneAdItemsConsolidatedFlowUseCase, recommendedFlowProductUseCase, getServiceSelectionUseCase, getRxhEligibilityUseCase, addressTunnelDataProvider, audienceTrackingAdapter, checkoutCheckDeliveryEligibilityUseCase, showPreparationFeesUseCase, getProductsByGtinsUseCase, updateBasketUseCase, deleteBasketUseCase, observeBasketNumberUseCase, getTotalBasketNumberUseCase, basketListsProvider, analyticsViewModel, getBasketUnavailableProductsUseCase, deleteUnavailableProductsUseCase, removeProductFromShoppingListUseCase, addProductToShoppingListUseCase, calculateDeviceFingerprintUseCase, saveBasketProductsUseCase);
  }
}
