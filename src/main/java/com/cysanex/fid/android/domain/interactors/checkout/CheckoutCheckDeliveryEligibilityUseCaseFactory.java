/*
 * Assembles CheckoutCheckDeliveryEligibilityUseCase from five dependencies held as providers.
 * get() resolves all five in one fixed order and forwards them to newInstance, which passes them
 * to the use case constructor in the same order. The constructor and create only store the
 * providers. Nothing is resolved until get() runs, and every get() builds a new use case.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import usecases.GetFacilityDetailsByKeyUseCase;
import domain.usecases.GetStoreServices;
import domain.usecases.SetStoreService;

import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader;
import com.cysanex.fid.android.domain.interactors.store.CheckStoreEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutCheckDeliveryEligibilityUseCaseFactory implements Factory<CheckoutCheckDeliveryEligibilityUseCase> {
  public final Provider<CheckStoreEligibilityUseCase> storeEligibilityUseCaseProvider;

  /**
   * Supplies the GetStoreServices dependency, which is the second constructor argument.
   */
  public final Provider<GetStoreServices> deliveryRuleProvider;

  /**
   * Supplies GetFacilityDetailsByKeyUseCase, the third constructor argument.
   */
  public final Provider<GetFacilityDetailsByKeyUseCase> cartProvider;

  /**
   * Supplies SetStoreService, the fourth constructor argument.
   */
  public final Provider<SetStoreService> deliveryProvider;

  /**
   * Supplies FacilityServiceBasketLoader, the last constructor argument.
   */
  public final Provider<FacilityServiceBasketLoader> basketProvider;

  public CheckoutCheckDeliveryEligibilityUseCaseFactory(
      Provider<CheckStoreEligibilityUseCase> storeEligibilityUseCaseProvider,
      Provider<GetStoreServices> deliveryRuleProvider,
      Provider<GetFacilityDetailsByKeyUseCase> cartProvider,
      Provider<SetStoreService> deliveryProvider,
      Provider<FacilityServiceBasketLoader> basketProvider) {
    this.storeEligibilityUseCaseProvider = storeEligibilityUseCaseProvider;
    this.deliveryRuleProvider = deliveryRuleProvider;
    this.cartProvider = cartProvider;
    this.deliveryProvider = deliveryProvider;
    this.basketProvider = basketProvider;
  }

  @Override
  public CheckoutCheckDeliveryEligibilityUseCase get() {
    // Java evaluates these provider calls left to right. If an earlier provider throws, the later
    // ones are never asked and no use case is built.
    return newInstance(storeEligibilityUseCaseProvider.get(), deliveryRuleProvider.get(), cartProvider.get(), deliveryProvider.get(), basketProvider.get());
  }

  public static CheckoutCheckDeliveryEligibilityUseCaseFactory create(
      Provider<CheckStoreEligibilityUseCase> storeEligibilityUseCaseProvider,
      Provider<GetStoreServices> deliveryRuleProvider,
      Provider<GetFacilityDetailsByKeyUseCase> cartProvider,
      Provider<SetStoreService> deliveryProvider,
      Provider<FacilityServiceBasketLoader> basketProvider) {
    return new CheckoutCheckDeliveryEligibilityUseCaseFactory(storeEligibilityUseCaseProvider, deliveryRuleProvider, cartProvider, deliveryProvider, basketProvider);
  }

  /**
   * Lets callers build the use case from dependencies they have already resolved, bypassing the
   * providers entirely.
   */
  public static CheckoutCheckDeliveryEligibilityUseCase newInstance(
      CheckStoreEligibilityUseCase storeEligibilityUseCase, GetStoreServices deliveryRule,
      GetFacilityDetailsByKeyUseCase cart, SetStoreService delivery,
      FacilityServiceBasketLoader basket) {
    return new CheckoutCheckDeliveryEligibilityUseCase(storeEligibilityUseCase, deliveryRule, cart, delivery, basket);
  }
}
