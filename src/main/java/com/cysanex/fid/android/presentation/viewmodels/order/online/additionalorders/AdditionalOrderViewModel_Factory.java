/*
 * Creates AdditionalOrderViewModel from ten dependencies, each held as a Provider that is passed
 * into create or the constructor. Nothing is resolved when the factory is built. Each call to get
 * asks all ten providers in the order of the view model's constructor and hands the results to
 * newInstance, which calls that constructor. The factory keeps no other state, so one factory can
 * build any number of view models.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.account.order.GetOnlineOrderByIdUseCase;
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase;
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCase;
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;
import com.cysanex.fid.android.domain.interactors.product.recommended.LoadBasketBuilderUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionOrderHomeTrackingImpl;
import com.cysanex.fid.android.tracking.product.ProductListTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderViewModel_Factory implements Factory<AdditionalOrderViewModel> {
  /**
   * The fields store providers rather than resolved values, so each dependency is looked up only
   * when a view model is actually built.
   */
  private final Provider<LoadBasketBuilderUseCase> loadBasketBuilderUseCaseProvider;

  private final Provider<OfferListAndBasketController> offerListAndBasketControllerProvider;

  private final Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider;

  private final Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider;

  private final Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * The two tracking dependencies differ in how they are requested. Product list tracking is
   * requested by its declared type, while additional-order tracking is requested as the concrete
   * AdditionOrderHomeTrackingImpl class, so that class itself must be bindable.
   */
  private final Provider<ProductListTracking> productListTrackingProvider;

  private final Provider<AdditionOrderHomeTrackingImpl> trackingProvider;

  /**
   * Device fingerprint calculation is injected like the other use cases and is resolved only when
   * get runs.
   */
  private final Provider<CalculateDeviceFingerprintUseCase> calculateDeviceFingerprintUseCaseProvider;

  /**
   * Stores the providers unchanged. The ten parameter types are all different, so arguments passed
   * in the wrong order fail to compile rather than silently swapping values.
   */
  public AdditionalOrderViewModel_Factory(
      Provider<LoadBasketBuilderUseCase> loadBasketBuilderUseCaseProvider,
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider,
      Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider,
      Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<ProductListTracking> productListTrackingProvider,
      Provider<AdditionOrderHomeTrackingImpl> trackingProvider,
      Provider<CalculateDeviceFingerprintUseCase> calculateDeviceFingerprintUseCaseProvider) {
    this.loadBasketBuilderUseCaseProvider = loadBasketBuilderUseCaseProvider;
    this.offerListAndBasketControllerProvider = offerListAndBasketControllerProvider;
    this.switchBasketTypeUseCaseProvider = switchBasketTypeUseCaseProvider;
    this.getOnlineOrderByIdUseCaseProvider = getOnlineOrderByIdUseCaseProvider;
    this.getAdditionalOrderContextUseCaseProvider = getAdditionalOrderContextUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.productListTrackingProvider = productListTrackingProvider;
    this.trackingProvider = trackingProvider;
    this.calculateDeviceFingerprintUseCaseProvider = calculateDeviceFingerprintUseCaseProvider;
  }

  @Override
  public AdditionalOrderViewModel get() {
    // Calls the ten providers from left to right. If any provider throws, the build stops before a
    // view model exists. Because get resolves everything anew, each call yields a separate
    // AdditionalOrderViewModel.
    return newInstance(loadBasketBuilderUseCaseProvider.get(), offerListAndBasketControllerProvider.get(), switchBasketTypeUseCaseProvider.get(), getOnlineOrderByIdUseCaseProvider.get(), getAdditionalOrderContextUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), loyaltyPreferencesStorageProvider.get(), productListTrackingProvider.get(), trackingProvider.get(), calculateDeviceFingerprintUseCaseProvider.get());
  }

  /**
   * create only wraps the constructor and adds no caching, so each call returns a new factory
   * around the given providers.
   */
  public static AdditionalOrderViewModel_Factory create(
      Provider<LoadBasketBuilderUseCase> loadBasketBuilderUseCaseProvider,
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider,
      Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider,
      Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCaseProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<ProductListTracking> productListTrackingProvider,
      Provider<AdditionOrderHomeTrackingImpl> trackingProvider,
      Provider<CalculateDeviceFingerprintUseCase> calculateDeviceFingerprintUseCaseProvider) {
    return new AdditionalOrderViewModel_Factory(loadBasketBuilderUseCaseProvider, offerListAndBasketControllerProvider, switchBasketTypeUseCaseProvider, getOnlineOrderByIdUseCaseProvider, getAdditionalOrderContextUseCaseProvider, retrieveBasketFromCacheUseCaseProvider, loyaltyPreferencesStorageProvider, productListTrackingProvider, trackingProvider, calculateDeviceFingerprintUseCaseProvider);
  }

  /**
   * Takes ready instances instead of providers, so the view model can be built directly with
   * chosen dependencies, just as get does after resolving them.
   */
  public static AdditionalOrderViewModel newInstance(
      LoadBasketBuilderUseCase loadBasketBuilderUseCase,
      OfferListAndBasketController offerListAndBasketController,
      SwitchBasketTypeUseCase switchBasketTypeUseCase,
      GetOnlineOrderByIdUseCase getOnlineOrderByIdUseCase,
      GetAdditionalOrderContextUseCase getAdditionalOrderContextUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage, ProductListTracking productListTracking,
      AdditionOrderHomeTrackingImpl tracking,
      CalculateDeviceFingerprintUseCase calculateDeviceFingerprintUseCase) {
    // The arguments must match AdditionalOrderViewModel's constructor parameter for parameter. A
    // new view model dependency therefore needs a field, a parameter in the constructor, create
    // and newInstance, and a provider call in get.
    return new AdditionalOrderViewModel(loadBasketBuilderUseCase, offerListAndBasketController, switchBasketTypeUseCase, getOnlineOrderByIdUseCase, getAdditionalOrderContextUseCase, retrieveBasketFromCacheUseCase, loyaltyPreferencesStorage, productListTracking, tracking, calculateDeviceFingerprintUseCase);
  }
}
