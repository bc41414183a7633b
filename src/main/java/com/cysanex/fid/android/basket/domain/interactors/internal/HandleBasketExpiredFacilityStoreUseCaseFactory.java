/*
 * Builds HandleBasketExpiredFacilityStoreUseCase from four collaborators:
 * GetFacilityDetailsByKeyUseCase, GetServiceSelectionUseCase, GetStoreServices and
 * FacilityServiceBasketLoader. create() and the constructor store one provider per collaborator.
 * get() resolves all four in field order and passes them to newInstance(), which calls the
 * constructor in the same order. The declared types, not the provider names, decide what is
 * injected into each slot.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader;

import usecases.GetFacilityDetailsByKeyUseCase;
import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.GetStoreServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleBasketExpiredFacilityStoreUseCaseFactory implements Factory<HandleBasketExpiredFacilityStoreUseCase> {
  /**
   * Provider for GetFacilityDetailsByKeyUseCase, imported from the usecases package.
   */
  public final Provider<GetFacilityDetailsByKeyUseCase> facilityStoreProvider;

  public final Provider<GetServiceSelectionUseCase> basketStoreProvider;

  public final Provider<GetStoreServices> checkoutStoreProvider;

  /**
   * Provider typed to FacilityServiceBasketLoader; Dagger binds it by type, not by the field name.
   */
  public final Provider<FacilityServiceBasketLoader> basketOfferListUseCaseProvider;

  public HandleBasketExpiredFacilityStoreUseCaseFactory(
      Provider<GetFacilityDetailsByKeyUseCase> facilityStoreProvider,
      Provider<GetServiceSelectionUseCase> basketStoreProvider,
      Provider<GetStoreServices> checkoutStoreProvider,
      Provider<FacilityServiceBasketLoader> basketOfferListUseCaseProvider) {
    this.facilityStoreProvider = facilityStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
    this.checkoutStoreProvider = checkoutStoreProvider;
    this.basketOfferListUseCaseProvider = basketOfferListUseCaseProvider;
  }

  @Override
  public HandleBasketExpiredFacilityStoreUseCase get() {
    // If any of the four providers throws, get() fails before the constructor is reached.
    return newInstance(facilityStoreProvider.get(), basketStoreProvider.get(), checkoutStoreProvider.get(), basketOfferListUseCaseProvider.get());
  }

  public static HandleBasketExpiredFacilityStoreUseCaseFactory create(
      Provider<GetFacilityDetailsByKeyUseCase> facilityStoreProvider,
      Provider<GetServiceSelectionUseCase> basketStoreProvider,
      Provider<GetStoreServices> checkoutStoreProvider,
      Provider<FacilityServiceBasketLoader> basketOfferListUseCaseProvider) {
    return new HandleBasketExpiredFacilityStoreUseCaseFactory(facilityStoreProvider, basketStoreProvider, checkoutStoreProvider, basketOfferListUseCaseProvider);
  }

  /**
   * All four parameter types differ, so passing them in the wrong order is a compile error rather
   * than a silent mix-up.
   */
  public static HandleBasketExpiredFacilityStoreUseCase newInstance(
      GetFacilityDetailsByKeyUseCase facilityStore,
      GetServiceSelectionUseCase basketStore, GetStoreServices checkoutStore,
      FacilityServiceBasketLoader basketOfferListUseCase) {
    return new HandleBasketExpiredFacilityStoreUseCase(facilityStore, basketStore, checkoutStore, basketOfferListUseCase);
  }
}
