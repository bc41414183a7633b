/*
 * Assembles ShopperAgentProductsConsolidateUseCaseImpl objects from six dependencies: the shopper
 * agent repository plus use cases for slot slices, service selection, basket list observation,
 * remote config checks and basket syncing observation. Each dependency arrives as a provider
 * stored in a final field. get resolves all six in one pass and passes them to newInstance, which
 * calls the constructor. No instance is kept, so every get returns a new object, while create and
 * the public constructor only store the providers.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopperAgentProductsConsolidateUseCaseImpl_Factory implements Factory<ShopperAgentProductsConsolidateUseCaseImpl> {
  // The six provider fields are set once in the constructor and never reassigned, and none is
  // resolved until get runs.
  private final Provider<ShopperAgentRepository> repositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  // All six parameters have distinct types, so passing providers in the wrong order is rejected at
  // compile time rather than silently miswiring a dependency.
  public ShopperAgentProductsConsolidateUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
  }

  @Override
  public ShopperAgentProductsConsolidateUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are called in field order:
    // repository, slot slice, service selection, basket list, remote config, then syncing. If,
    // say, the third provider throws, the first two values are already fetched and discarded, and
    // the last three providers are never called.
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get());
  }

  public static ShopperAgentProductsConsolidateUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    return new ShopperAgentProductsConsolidateUseCaseImpl_Factory(repositoryProvider, getSlotSliceUseCaseProvider, getServiceSelectionUseCaseProvider, observeListBasketUseCaseProvider, checkRemoteConfigUseCaseProvider, observeSyncingInBasketUseCaseProvider);
  }

  // Direct construction path for callers that already hold the six dependencies. It performs no
  // null checks of its own and returns whatever the constructor builds.
  public static ShopperAgentProductsConsolidateUseCaseImpl newInstance(
      ShopperAgentRepository repository, GetSlotSliceUseCase getSlotSliceUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      ObserveListBasketUseCase observeListBasketUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase) {
    return new ShopperAgentProductsConsolidateUseCaseImpl(repository, getSlotSliceUseCase, getServiceSelectionUseCase, observeListBasketUseCase, checkRemoteConfigUseCase, observeSyncingInBasketUseCase);
  }
}
