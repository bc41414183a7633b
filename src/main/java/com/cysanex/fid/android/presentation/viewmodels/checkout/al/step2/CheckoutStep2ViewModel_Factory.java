/*
 * Builds CheckoutStep2ViewModel instances from sixteen injected providers. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() pulls one
 * value from every provider in a fixed order and hands them to newInstance(), which calls the
 * view-model constructor with the same arguments in the same positions. newInstance() can also be
 * called directly with ready-made dependencies, skipping the providers. The stored providers are
 * the only state kept between calls, and each get() returns a new view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.domain.interactors.basket.AddPromoCodeUseCase;
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateYieldFeesForCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.product.ClearSavedBasketProductCategoriesUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.IsSelectedServiceDeliveryUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase;
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.analytics.CheckoutStep2Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata carry no values, marking this binding as unscoped and
 * unqualified; the factory keeps no instance, and get() never reuses a previous view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep2ViewModel_Factory implements Factory<CheckoutStep2ViewModel> {
  /**
   * Each provider field is final and set once in the constructor. It is read only in get(), so its
   * dependency is looked up when a view model is created, not when the factory is built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  private final Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider;

  private final Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider;

  private final Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider;

  private final Provider<UpdateYieldFeesForCurrentBasketUseCase> updateYieldFeesForCurrentBasketUseCaseProvider;

  private final Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider;

  private final Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider;

  private final Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider;

  private final Provider<ClearSavedBasketProductCategoriesUseCase> clearSavedBasketProductCategoriesUseCaseProvider;

  /**
   * The field name and its GetServiceSelectionUseCase type differ. The value travels in the
   * twelfth position through get(), newInstance() and the view-model constructor, so renaming it
   * changes nothing, but its place in each of those lists must stay the same.
   */
  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  private final Provider<IsSelectedServiceDeliveryUseCase> isSelectedServiceDeliveryUseCaseUseCaseProvider;

  /**
   * Typed as CheckRemoteConfigUseCase despite its name; it is passed as the fourteenth argument,
   * after the delivery check and before analytics.
   */
  private final Provider<CheckRemoteConfigUseCase> postOrderSubstitutionRemoteConfigUseCaseProvider;

  private final Provider<CheckoutStep2Analytics> analyticsProvider;

  /**
   * Read on each get() like the others, so every view model receives the SavedStateHandle this
   * provider supplies at that moment, rather than one captured when the factory was created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without validating them. A null provider is not noticed here and only
   * surfaces as a NullPointerException when get() calls it.
   */
  public CheckoutStep2ViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider,
      Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<UpdateYieldFeesForCurrentBasketUseCase> updateYieldFeesForCurrentBasketUseCaseProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider,
      Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider,
      Provider<ClearSavedBasketProductCategoriesUseCase> clearSavedBasketProductCategoriesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<IsSelectedServiceDeliveryUseCase> isSelectedServiceDeliveryUseCaseUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> postOrderSubstitutionRemoteConfigUseCaseProvider,
      Provider<CheckoutStep2Analytics> analyticsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.observeAccountInfoUseCaseProvider = observeAccountInfoUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
    this.getCurrentBasketUseCaseProvider = getCurrentBasketUseCaseProvider;
    this.getOffersInBasketUseCaseProvider = getOffersInBasketUseCaseProvider;
    this.synchronizeCurrentBasketUseCaseProvider = synchronizeCurrentBasketUseCaseProvider;
    this.updateYieldFeesForCurrentBasketUseCaseProvider = updateYieldFeesForCurrentBasketUseCaseProvider;
    this.showPreparationFeesUseCaseProvider = showPreparationFeesUseCaseProvider;
    this.addPromoCodeUseCaseProvider = addPromoCodeUseCaseProvider;
    this.removePromoCodeUseCaseProvider = removePromoCodeUseCaseProvider;
    this.clearSavedBasketProductCategoriesUseCaseProvider = clearSavedBasketProductCategoriesUseCaseProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.isSelectedServiceDeliveryUseCaseUseCaseProvider = isSelectedServiceDeliveryUseCaseUseCaseProvider;
    this.postOrderSubstitutionRemoteConfigUseCaseProvider = postOrderSubstitutionRemoteConfigUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Implements the Factory contract: every call produces a fresh view model.
   */
  @Override
  public CheckoutStep2ViewModel get() {
    // Resolves the dependencies left to right, from the account repository to the saved-state
    // handle, calling each provider exactly once. If any provider throws, the later ones are not
    // reached and no view model is created. Whether repeated calls get the same dependency objects
    // depends on each provider.
    return newInstance(accountRepositoryProvider.get(), observeAccountInfoUseCaseProvider.get(), observeBasketUseCaseProvider.get(), getCurrentBasketUseCaseProvider.get(), getOffersInBasketUseCaseProvider.get(), synchronizeCurrentBasketUseCaseProvider.get(), updateYieldFeesForCurrentBasketUseCaseProvider.get(), showPreparationFeesUseCaseProvider.get(), addPromoCodeUseCaseProvider.get(), removePromoCodeUseCaseProvider.get(), clearSavedBasketProductCategoriesUseCaseProvider.get(), serviceSelectionUseCaseProvider.get(), isSelectedServiceDeliveryUseCaseUseCaseProvider.get(), postOrderSubstitutionRemoteConfigUseCaseProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for wiring code that just calls the constructor. It resolves nothing, and
   * two calls give two independent factories holding whatever providers were passed.
   */
  public static CheckoutStep2ViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider,
      Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<UpdateYieldFeesForCurrentBasketUseCase> updateYieldFeesForCurrentBasketUseCaseProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider,
      Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider,
      Provider<ClearSavedBasketProductCategoriesUseCase> clearSavedBasketProductCategoriesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<IsSelectedServiceDeliveryUseCase> isSelectedServiceDeliveryUseCaseUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> postOrderSubstitutionRemoteConfigUseCaseProvider,
      Provider<CheckoutStep2Analytics> analyticsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CheckoutStep2ViewModel_Factory(accountRepositoryProvider, observeAccountInfoUseCaseProvider, observeBasketUseCaseProvider, getCurrentBasketUseCaseProvider, getOffersInBasketUseCaseProvider, synchronizeCurrentBasketUseCaseProvider, updateYieldFeesForCurrentBasketUseCaseProvider, showPreparationFeesUseCaseProvider, addPromoCodeUseCaseProvider, removePromoCodeUseCaseProvider, clearSavedBasketProductCategoriesUseCaseProvider, serviceSelectionUseCaseProvider, isSelectedServiceDeliveryUseCaseUseCaseProvider, postOrderSubstitutionRemoteConfigUseCaseProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies, bypassing the providers. It adds no
   * checks and passes each argument straight through in the same order as the constructor call
   * below.
   */
  public static CheckoutStep2ViewModel newInstance(AccountRepository accountRepository,
      ObserveAccountInfoUseCase observeAccountInfoUseCase,
      ObserveBasketUseCase observeBasketUseCase,
      GetCurrentBasketUseCase getCurrentBasketUseCase,
      GetOffersInBasketUseCase getOffersInBasketUseCase,
      SynchronizeCurrentBasketUseCase synchronizeCurrentBasketUseCase,
      UpdateYieldFeesForCurrentBasketUseCase updateYieldFeesForCurrentBasketUseCase,
      ShowPreparationFeesUseCase showPreparationFeesUseCase, AddPromoCodeUseCase addPromoCodeUseCase,
      RemovePromoCodeUseCase removePromoCodeUseCase,
      ClearSavedBasketProductCategoriesUseCase clearSavedBasketProductCategoriesUseCase,
      GetServiceSelectionUseCase serviceSelectionUseCase,
      IsSelectedServiceDeliveryUseCase isSelectedServiceDeliveryUseCaseUseCase,
      CheckRemoteConfigUseCase postOrderSubstitutionRemoteConfigUseCase,
      CheckoutStep2Analytics analytics, SavedStateHandle savedStateHandle) {
    return new CheckoutStep2ViewModel(accountRepository, observeAccountInfoUseCase, observeBasketUseCase, getCurrentBasketUseCase, getOffersInBasketUseCase, synchronizeCurrentBasketUseCase, updateYieldFeesForCurrentBasketUseCase, showPreparationFeesUseCase, addPromoCodeUseCase, removePromoCodeUseCase, clearSavedBasketProductCategoriesUseCase, serviceSelectionUseCase, isSelectedServiceDeliveryUseCaseUseCase, postOrderSubstitutionRemoteConfigUseCase, analytics, savedStateHandle);
  }
}
