/*
 * Builds ActiveServiceSwitchViewModel instances for Dagger. The component supplies five providers
 * through create() or the constructor. Each get() pulls one value from every provider and hands
 * them to newInstance(), which calls the view model constructor. The factory holds only the
 * providers and keeps no view model between calls; whether the dependencies themselves are shared
 * depends on how their providers are scoped.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.selection;

import account.AccountRepository;

import domain.usecases.GetDeliveryKey;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.StoreFacilityInfoBffUseCase;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActiveServiceSwitchViewModel_Factory implements Factory<ActiveServiceSwitchViewModel> {
  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  /**
   * Supplies the AccountRepository that goes in as the view model's second constructor argument;
   * the type, not the field name, decides what is injected.
   */
  private final Provider<AccountRepository> getLocalCachedUserInfoUseCaseProvider;

  private final Provider<GetSlotsUseCase> getSlotsUseCaseProvider;

  private final Provider<StoreFacilityInfoBffUseCase> storeFacilityInfoBffUseCaseProvider;

  /**
   * Supplies the GetDeliveryKey use case passed as the fifth and last constructor argument.
   */
  private final Provider<GetDeliveryKey> getMinOrderAmountUseCaseProvider;

  public ActiveServiceSwitchViewModel_Factory(
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<AccountRepository> getLocalCachedUserInfoUseCaseProvider,
      Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
      Provider<StoreFacilityInfoBffUseCase> storeFacilityInfoBffUseCaseProvider,
      Provider<GetDeliveryKey> getMinOrderAmountUseCaseProvider) {
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.getLocalCachedUserInfoUseCaseProvider = getLocalCachedUserInfoUseCaseProvider;
    this.getSlotsUseCaseProvider = getSlotsUseCaseProvider;
    this.storeFacilityInfoBffUseCaseProvider = storeFacilityInfoBffUseCaseProvider;
    this.getMinOrderAmountUseCaseProvider = getMinOrderAmountUseCaseProvider;
  }

  @Override
  public ActiveServiceSwitchViewModel get() {
    // Calls the providers on every get() in constructor-argument order, because Java evaluates
    // arguments left to right, so each call yields a fresh view model. If any provider throws, the
    // build stops before the constructor runs.
    return newInstance(serviceSelectionUseCaseProvider.get(), getLocalCachedUserInfoUseCaseProvider.get(), getSlotsUseCaseProvider.get(), storeFacilityInfoBffUseCaseProvider.get(), getMinOrderAmountUseCaseProvider.get());
  }

  public static ActiveServiceSwitchViewModel_Factory create(
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<AccountRepository> getLocalCachedUserInfoUseCaseProvider,
      Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
      Provider<StoreFacilityInfoBffUseCase> storeFacilityInfoBffUseCaseProvider,
      Provider<GetDeliveryKey> getMinOrderAmountUseCaseProvider) {
    // This is the static entry point the component uses. It only stores the providers and resolves
    // none of them, so no dependency is created until get() is called.
    return new ActiveServiceSwitchViewModel_Factory(serviceSelectionUseCaseProvider, getLocalCachedUserInfoUseCaseProvider, getSlotsUseCaseProvider, storeFacilityInfoBffUseCaseProvider, getMinOrderAmountUseCaseProvider);
  }

  public static ActiveServiceSwitchViewModel newInstance(
      GetServiceSelectionUseCase serviceSelectionUseCase,
      AccountRepository getLocalCachedUserInfoUseCase, GetSlotsUseCase getSlotsUseCase,
      StoreFacilityInfoBffUseCase storeFacilityInfoBffUseCase,
      GetDeliveryKey getMinOrderAmountUseCase) {
    // Lets callers that already hold resolved dependencies build the view model without providers.
    // The argument order must stay in step with the view model constructor.
    return new ActiveServiceSwitchViewModel(serviceSelectionUseCase, getLocalCachedUserInfoUseCase, getSlotsUseCase, storeFacilityInfoBffUseCase, getMinOrderAmountUseCase);
  }
}
