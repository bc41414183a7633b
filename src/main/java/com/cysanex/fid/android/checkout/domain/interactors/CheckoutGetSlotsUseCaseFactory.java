/*
 * Dagger factory that assembles CheckoutGetSlotsUseCase from six providers: slot, slot yield list,
 * account info, basket update, user refresh and service selection. The constructor and create
 * store the providers, get resolves all six on each call and passes them to newInstance, and
 * newInstance calls the use case constructor. CheckoutGetSlotYieldListUseCase is itself supplied
 * through a provider, so building this use case can also trigger building that one.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import domain.usecases.GetServiceSelectionUseCase;

import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotInteractor;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoInteractor;
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutGetSlotsUseCaseFactory implements Factory<CheckoutGetSlotsUseCase> {
  public final Provider<GetServiceSlotInteractor> slotInteractorProvider;

  public final Provider<CheckoutGetSlotYieldListUseCase> slotYieldListUseCaseProvider;

  public final Provider<GetAccountInfoInteractor> userInteractorProvider;

  public final Provider<BasketUpdateInteractor> basketRepositoryProvider;

  public final Provider<RefreshUserInteractor> userSettingsInteractorProvider;

  public final Provider<GetServiceSelectionUseCase> slotStoreRepositoryProvider;

  public CheckoutGetSlotsUseCaseFactory(Provider<GetServiceSlotInteractor> slotInteractorProvider,
      Provider<CheckoutGetSlotYieldListUseCase> slotYieldListUseCaseProvider,
      Provider<GetAccountInfoInteractor> userInteractorProvider,
      Provider<BasketUpdateInteractor> basketRepositoryProvider,
      Provider<RefreshUserInteractor> userSettingsInteractorProvider,
      Provider<GetServiceSelectionUseCase> slotStoreRepositoryProvider) {
    this.slotInteractorProvider = slotInteractorProvider;
    this.slotYieldListUseCaseProvider = slotYieldListUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.userSettingsInteractorProvider = userSettingsInteractorProvider;
    this.slotStoreRepositoryProvider = slotStoreRepositoryProvider;
  }

  @Override
  public CheckoutGetSlotsUseCase get() {
    // Each get call resolves all six providers, left to right. The argument order follows the
    // newInstance parameter list, and the use case is built fresh every time, so nothing is cached
    // in this factory.
    return newInstance(slotInteractorProvider.get(), slotYieldListUseCaseProvider.get(), userInteractorProvider.get(), basketRepositoryProvider.get(), userSettingsInteractorProvider.get(), slotStoreRepositoryProvider.get());
  }

  public static CheckoutGetSlotsUseCaseFactory create(
      Provider<GetServiceSlotInteractor> slotInteractorProvider,
      Provider<CheckoutGetSlotYieldListUseCase> slotYieldListUseCaseProvider,
      Provider<GetAccountInfoInteractor> userInteractorProvider,
      Provider<BasketUpdateInteractor> basketRepositoryProvider,
      Provider<RefreshUserInteractor> userSettingsInteractorProvider,
      Provider<GetServiceSelectionUseCase> slotStoreRepositoryProvider) {
    // create forwards the providers in constructor order. Changing the constructor's parameter
    // list means updating this call, get and newInstance together.
    return new CheckoutGetSlotsUseCaseFactory(slotInteractorProvider, slotYieldListUseCaseProvider, userInteractorProvider, basketRepositoryProvider, userSettingsInteractorProvider, slotStoreRepositoryProvider);
  }

  /**
   * This is the direct construction path used by get. Callers that already hold all six
   * dependencies can call it without a factory, passing them in the same order as the use case
   * constructor.
   */
  public static CheckoutGetSlotsUseCase newInstance(GetServiceSlotInteractor slotInteractor,
      CheckoutGetSlotYieldListUseCase slotYieldListUseCase,
      GetAccountInfoInteractor userInteractor, BasketUpdateInteractor basketRepository,
      RefreshUserInteractor userSettingsInteractor,
      GetServiceSelectionUseCase slotStoreRepository) {
    return new CheckoutGetSlotsUseCase(slotInteractor, slotYieldListUseCase, userInteractor, basketRepository, userSettingsInteractor, slotStoreRepository);
  }
}
