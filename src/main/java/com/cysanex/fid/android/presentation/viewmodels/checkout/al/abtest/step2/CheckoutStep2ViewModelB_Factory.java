/*
 * Builds CheckoutStep2ViewModelB from thirteen dependencies, each held as a javax.inject Provider.
 * The constructor only stores the Providers and resolves none of them. get() asks each Provider
 * for a value and hands the results to newInstance, the single place that calls the view model's
 * constructor. Because that path always ends in a new expression, every get() yields a distinct
 * view model, while whether the dependencies themselves are shared depends on how their Providers
 * are bound. create and the constructor are interchangeable entry points.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2;

import app.account4.AccountRepository;
import basketstate.BasketState;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendFunction;
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SlotToBasketInteractor;
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.IsSelectedServiceDeliveryUseCase;

import javax.inject.Provider;

/**
 * The metadata annotations name no scope and no qualifier, which matches get() caching nothing and
 * every dependency being looked up by its plain type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep2ViewModelB_Factory implements Factory<CheckoutStep2ViewModelB> {
  /**
   * Each Provider field is final and set once in the constructor. The factory keeps the Providers
   * rather than their values, so each get() sees whatever every Provider returns at that moment.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<AccountInfoSuspendFlow> accountInfoSuspendFlowProvider;

  public final Provider<ObserveCurrentBasketUseCase> observeCurrentBasketUseCaseProvider;

  public final Provider<BasketSuspendFunction> basketSuspendFunctionProvider;

  public final Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider;

  public final Provider<BasketDeleteInteractor> basketDeleteInteractorProvider;

  public final Provider<SlotToBasketInteractor> slotToBasketInteractorProvider;

  public final Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider;

  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public final Provider<IsSelectedServiceDeliveryUseCase> isSelectedServiceDeliveryUseCaseProvider;

  /**
   * This field and checkRemoteConfigUseCaseProvider share the type RemoteConfigEnabledUseCase, so
   * the compiler cannot tell them apart. Swapping them in the constructor, in get() or in
   * newInstance would still build and would feed each remote-config check into the other's
   * parameter.
   */
  public final Provider<RemoteConfigEnabledUseCase> postOrderSubstitutionRemoteConfigUseCaseProvider;

  public final Provider<BasketState> basketStateProvider;

  /**
   * Second RemoteConfigEnabledUseCase slot, placed last in every parameter list after
   * basketStateProvider. Its position alone separates it from the earlier one.
   */
  public final Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider;

  /**
   * No null checks are made here. A null Provider is stored as is and only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public CheckoutStep2ViewModelB_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountInfoSuspendFlow> accountInfoSuspendFlowProvider,
      Provider<ObserveCurrentBasketUseCase> observeCurrentBasketUseCaseProvider,
      Provider<BasketSuspendFunction> basketSuspendFunctionProvider,
      Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider,
      Provider<BasketDeleteInteractor> basketDeleteInteractorProvider,
      Provider<SlotToBasketInteractor> slotToBasketInteractorProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<IsSelectedServiceDeliveryUseCase> isSelectedServiceDeliveryUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> postOrderSubstitutionRemoteConfigUseCaseProvider,
      Provider<BasketState> basketStateProvider,
      Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountInfoSuspendFlowProvider = accountInfoSuspendFlowProvider;
    this.observeCurrentBasketUseCaseProvider = observeCurrentBasketUseCaseProvider;
    this.basketSuspendFunctionProvider = basketSuspendFunctionProvider;
    this.getOffersInBasketUseCaseProvider = getOffersInBasketUseCaseProvider;
    this.basketDeleteInteractorProvider = basketDeleteInteractorProvider;
    this.slotToBasketInteractorProvider = slotToBasketInteractorProvider;
    this.showPreparationFeesUseCaseProvider = showPreparationFeesUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.isSelectedServiceDeliveryUseCaseProvider = isSelectedServiceDeliveryUseCaseProvider;
    this.postOrderSubstitutionRemoteConfigUseCaseProvider = postOrderSubstitutionRemoteConfigUseCaseProvider;
    this.basketStateProvider = basketStateProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Providers are queried in declaration order,
   * from accountRepositoryProvider to checkRemoteConfigUseCaseProvider. If one throws, the later
   * ones are never asked and no view model is made.
   */
  @Override
  public CheckoutStep2ViewModelB get() {
    return newInstance(accountRepositoryProvider.get(), accountInfoSuspendFlowProvider.get(), observeCurrentBasketUseCaseProvider.get(), basketSuspendFunctionProvider.get(), getOffersInBasketUseCaseProvider.get(), basketDeleteInteractorProvider.get(), slotToBasketInteractorProvider.get(), showPreparationFeesUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), isSelectedServiceDeliveryUseCaseProvider.get(), postOrderSubstitutionRemoteConfigUseCaseProvider.get(), basketStateProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order. It caches nothing, so two calls
   * give two independent factories.
   */
  public static CheckoutStep2ViewModelB_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountInfoSuspendFlow> accountInfoSuspendFlowProvider,
      Provider<ObserveCurrentBasketUseCase> observeCurrentBasketUseCaseProvider,
      Provider<BasketSuspendFunction> basketSuspendFunctionProvider,
      Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider,
      Provider<BasketDeleteInteractor> basketDeleteInteractorProvider,
      Provider<SlotToBasketInteractor> slotToBasketInteractorProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<IsSelectedServiceDeliveryUseCase> isSelectedServiceDeliveryUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> postOrderSubstitutionRemoteConfigUseCaseProvider,
      Provider<BasketState> basketStateProvider,
      Provider<RemoteConfigEnabledUseCase> checkRemoteConfigUseCaseProvider) {
    return new CheckoutStep2ViewModelB_Factory(accountRepositoryProvider, accountInfoSuspendFlowProvider, observeCurrentBasketUseCaseProvider, basketSuspendFunctionProvider, getOffersInBasketUseCaseProvider, basketDeleteInteractorProvider, slotToBasketInteractorProvider, showPreparationFeesUseCaseProvider, getServiceSelectionUseCaseProvider, isSelectedServiceDeliveryUseCaseProvider, postOrderSubstitutionRemoteConfigUseCaseProvider, basketStateProvider, checkRemoteConfigUseCaseProvider);
  }

  /**
   * Takes already-resolved values instead of Providers, so a caller holding all thirteen objects
   * can build the view model without any Provider. get() routes through here too, which keeps the
   * constructor's argument order in one place.
   */
  public static CheckoutStep2ViewModelB newInstance(AccountRepository accountRepository,
      AccountInfoSuspendFlow accountInfoSuspendFlow,
      ObserveCurrentBasketUseCase observeCurrentBasketUseCase,
      BasketSuspendFunction basketSuspendFunction,
      GetOffersInBasketUseCase getOffersInBasketUseCase,
      BasketDeleteInteractor basketDeleteInteractor,
      SlotToBasketInteractor slotToBasketInteractor,
      ShowPreparationFeesUseCase showPreparationFeesUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      IsSelectedServiceDeliveryUseCase isSelectedServiceDeliveryUseCase,
      RemoteConfigEnabledUseCase postOrderSubstitutionRemoteConfigUseCase, BasketState basketState,
      RemoteConfigEnabledUseCase checkRemoteConfigUseCase) {
    return new CheckoutStep2ViewModelB(accountRepository, accountInfoSuspendFlow, observeCurrentBasketUseCase, basketSuspendFunction, getOffersInBasketUseCase, basketDeleteInteractor, slotToBasketInteractor, showPreparationFeesUseCase, getServiceSelectionUseCase, isSelectedServiceDeliveryUseCase, postOrderSubstitutionRemoteConfigUseCase, basketState, checkRemoteConfigUseCase);
  }
}
