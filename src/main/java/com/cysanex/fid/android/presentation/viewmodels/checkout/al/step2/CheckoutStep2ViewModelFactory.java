/*
 * Builds CheckoutStep2ViewModel objects for dependency injection. The constructor or create()
 * stores fourteen Provider fields, one per ViewModel constructor argument. Each get() call then
 * asks every provider for a value and hands the values to newInstance, which calls the ViewModel
 * constructor. The factory keeps no state beyond the providers, so one factory can serve many
 * get() calls and each call yields a new ViewModel. Providers are matched to constructor
 * parameters only by position, so the constructor, create(), get() and newInstance must list them
 * in the same order.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2;

import androidx.lifecycle.SavedStateHandle;

import app.account4.AccountRepository;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import basket.BasketState;

import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendFunction;
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SlotToBasketInteractor;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow;

import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.IsSelectedServiceDeliveryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Registers this class as Dagger's Factory for CheckoutStep2ViewModel; the two metadata
 * annotations carry no scope or qualifier value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep2ViewModelFactory implements Factory<CheckoutStep2ViewModel> {
  /**
   * Every Provider field is read again on each get() call rather than cached here. Whether
   * successive ViewModels share an instance therefore depends on the lifetime each provider gives
   * its value, not on this factory.
   */
  public final Provider<AccountRepository> sessionManagerProvider;

  public final Provider<AccountInfoSuspendFlow> getUserUseCaseProvider;

  public final Provider<ObserveCurrentBasketUseCase> getBasketUseCaseProvider;

  public final Provider<BasketSuspendFunction> updateBasketUseCaseProvider;

  public final Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider;

  public final Provider<SynchronizeCurrentBasketUseCase> basketTotalUseCaseProvider;

  public final Provider<SlotToBasketInteractor> clearBasketUseCaseProvider;

  public final Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider;

  public final Provider<GetServiceSelectionUseCase> analyticsTrackerProvider;

  public final Provider<IsSelectedServiceDeliveryUseCase> navigatorProvider;

  /**
   * Has the same type, RemoteConfigEnabledUseCase, as mainDispatcherProvider, so the compiler
   * cannot tell the two apart. Swapping them in any argument list would still build, but it would
   * feed the eleventh and thirteenth constructor parameters each other's values.
   */
  public final Provider<RemoteConfigEnabledUseCase> ioDispatcherProvider;

  public final Provider<BasketState> errorMapperProvider;

  public final Provider<RemoteConfigEnabledUseCase> mainDispatcherProvider;

  /**
   * Supplies the fourteenth and last constructor argument. The binding module for this ViewModel
   * is installed in ViewModelComponent, where Hilt makes a SavedStateHandle available.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency. A null provider is stored as is and only fails once get() dereferences it.
   */
  public CheckoutStep2ViewModelFactory(Provider<AccountRepository> sessionManagerProvider,
      Provider<AccountInfoSuspendFlow> getUserUseCaseProvider,
      Provider<ObserveCurrentBasketUseCase> getBasketUseCaseProvider,
      Provider<BasketSuspendFunction> updateBasketUseCaseProvider,
      Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> basketTotalUseCaseProvider,
      Provider<SlotToBasketInteractor> clearBasketUseCaseProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> analyticsTrackerProvider,
      Provider<IsSelectedServiceDeliveryUseCase> navigatorProvider,
      Provider<RemoteConfigEnabledUseCase> ioDispatcherProvider,
      Provider<BasketState> errorMapperProvider,
      Provider<RemoteConfigEnabledUseCase> mainDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getBasketUseCaseProvider = getBasketUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.getOffersInBasketUseCaseProvider = getOffersInBasketUseCaseProvider;
    this.basketTotalUseCaseProvider = basketTotalUseCaseProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.showPreparationFeesUseCaseProvider = showPreparationFeesUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CheckoutStep2ViewModel get() {
    // Java evaluates these provider calls left to right, sessionManagerProvider first and
    // savedStateHandleProvider last. If any provider throws, the ViewModel constructor never runs
    // and the exception reaches the caller of get().
    return newInstance(sessionManagerProvider.get(), getUserUseCaseProvider.get(), getBasketUseCaseProvider.get(), updateBasketUseCaseProvider.get(), getOffersInBasketUseCaseProvider.get(), basketTotalUseCaseProvider.get(), clearBasketUseCaseProvider.get(), showPreparationFeesUseCaseProvider.get(), analyticsTrackerProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get(), errorMapperProvider.get(), mainDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that performs no checks and returns a new factory on
   * every call; it takes the fourteen providers in the same order as the constructor.
   */
  public static CheckoutStep2ViewModelFactory create(
      Provider<AccountRepository> sessionManagerProvider,
      Provider<AccountInfoSuspendFlow> getUserUseCaseProvider,
      Provider<ObserveCurrentBasketUseCase> getBasketUseCaseProvider,
      Provider<BasketSuspendFunction> updateBasketUseCaseProvider,
      Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> basketTotalUseCaseProvider,
      Provider<SlotToBasketInteractor> clearBasketUseCaseProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> analyticsTrackerProvider,
      Provider<IsSelectedServiceDeliveryUseCase> navigatorProvider,
      Provider<RemoteConfigEnabledUseCase> ioDispatcherProvider,
      Provider<BasketState> errorMapperProvider,
      Provider<RemoteConfigEnabledUseCase> mainDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CheckoutStep2ViewModelFactory(sessionManagerProvider, getUserUseCaseProvider, getBasketUseCaseProvider, updateBasketUseCaseProvider, getOffersInBasketUseCaseProvider, basketTotalUseCaseProvider, clearBasketUseCaseProvider, showPreparationFeesUseCaseProvider, analyticsTrackerProvider, navigatorProvider, ioDispatcherProvider, errorMapperProvider, mainDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel directly from already resolved instances, bypassing the providers. The
   * dependencies are forwarded unchanged and unchecked, in the order the ViewModel constructor
   * declares them.
   */
  public static CheckoutStep2ViewModel newInstance(AccountRepository sessionManager,
      AccountInfoSuspendFlow getUserUseCase, ObserveCurrentBasketUseCase getBasketUseCase,
      BasketSuspendFunction updateBasketUseCase, GetOffersInBasketUseCase getOffersInBasketUseCase,
      SynchronizeCurrentBasketUseCase basketTotalUseCase, SlotToBasketInteractor clearBasketUseCase,
      ShowPreparationFeesUseCase showPreparationFeesUseCase,
      GetServiceSelectionUseCase analyticsTracker,
      IsSelectedServiceDeliveryUseCase navigator, RemoteConfigEnabledUseCase ioDispatcher,
      BasketState errorMapper, RemoteConfigEnabledUseCase mainDispatcher, SavedStateHandle savedStateHandle) {
    return new CheckoutStep2ViewModel(sessionManager, getUserUseCase, getBasketUseCase, updateBasketUseCase, getOffersInBasketUseCase, basketTotalUseCase, clearBasketUseCase, showPreparationFeesUseCase, analyticsTracker, navigator, ioDispatcher, errorMapper, mainDispatcher, savedStateHandle);
  }
}
