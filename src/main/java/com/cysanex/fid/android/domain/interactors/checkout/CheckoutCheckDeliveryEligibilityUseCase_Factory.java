/*
 * Assembles CheckoutCheckDeliveryEligibilityUseCase from five collaborators: a store eligibility
 * check, a store service update, a facility lookup by Anabel key, a service selection and a basket
 * facility service switch. The factory keeps one provider per collaborator and resolves none of
 * them until get() is called. Each get() resolves all five providers and hands the results to
 * newInstance, which calls the use case constructor. Callers that already have the dependencies
 * can call newInstance directly.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase;
import com.cysanex.fid.android.domain.interactors.service.SetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase;
import com.cysanex.fid.android.domain.interactors.store.CheckStoreEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutCheckDeliveryEligibilityUseCase_Factory implements Factory<CheckoutCheckDeliveryEligibilityUseCase> {
  /**
   * Supplies the store eligibility checker, which becomes the first argument to the use case
   * constructor.
   */
  private final Provider<CheckStoreEligibilityUseCase> checkStoreEligibilityUseCaseProvider;

  private final Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider;

  private final Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider;

  private final Provider<SetServiceSelectionUseCase> setServiceSelectionUseCaseProvider;

  private final Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider;

  /**
   * Only stores the providers and queries none of them here, so the collaborators are obtained in
   * get(), not when the factory is created.
   */
  public CheckoutCheckDeliveryEligibilityUseCase_Factory(
      Provider<CheckStoreEligibilityUseCase> checkStoreEligibilityUseCaseProvider,
      Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<SetServiceSelectionUseCase> setServiceSelectionUseCaseProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
    this.checkStoreEligibilityUseCaseProvider = checkStoreEligibilityUseCaseProvider;
    this.updateStoreServiceUseCaseProvider = updateStoreServiceUseCaseProvider;
    this.getFacilityDetailsByAnabelKeyUseCaseProvider = getFacilityDetailsByAnabelKeyUseCaseProvider;
    this.setServiceSelectionUseCaseProvider = setServiceSelectionUseCaseProvider;
    this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
  }

  @Override
  public CheckoutCheckDeliveryEligibilityUseCase get() {
    // Queries each provider once per call, in constructor order, and passes the results to
    // newInstance. Every call returns a distinct use case object. Whether the collaborators inside
    // it are shared between calls depends on how their providers are bound.
    return newInstance(checkStoreEligibilityUseCaseProvider.get(), updateStoreServiceUseCaseProvider.get(), getFacilityDetailsByAnabelKeyUseCaseProvider.get(), setServiceSelectionUseCaseProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these five
   * providers.
   */
  public static CheckoutCheckDeliveryEligibilityUseCase_Factory create(
      Provider<CheckStoreEligibilityUseCase> checkStoreEligibilityUseCaseProvider,
      Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<SetServiceSelectionUseCase> setServiceSelectionUseCaseProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
    return new CheckoutCheckDeliveryEligibilityUseCase_Factory(checkStoreEligibilityUseCaseProvider, updateStoreServiceUseCaseProvider, getFacilityDetailsByAnabelKeyUseCaseProvider, setServiceSelectionUseCaseProvider, switchFacilityServiceInBasketUseCaseProvider);
  }

  /**
   * The argument order mirrors the use case constructor. Because the five parameter types all
   * differ, passing them in the wrong order fails to compile instead of silently swapping
   * collaborators.
   */
  public static CheckoutCheckDeliveryEligibilityUseCase newInstance(
      CheckStoreEligibilityUseCase checkStoreEligibilityUseCase,
      UpdateStoreServiceUseCase updateStoreServiceUseCase,
      GetFacilityDetailsByAnabelKeyUseCase getFacilityDetailsByAnabelKeyUseCase,
      SetServiceSelectionUseCase setServiceSelectionUseCase,
      SwitchFacilityServiceInBasketUseCase switchFacilityServiceInBasketUseCase) {
    return new CheckoutCheckDeliveryEligibilityUseCase(checkStoreEligibilityUseCase, updateStoreServiceUseCase, getFacilityDetailsByAnabelKeyUseCase, setServiceSelectionUseCase, switchFacilityServiceInBasketUseCase);
  }
}
