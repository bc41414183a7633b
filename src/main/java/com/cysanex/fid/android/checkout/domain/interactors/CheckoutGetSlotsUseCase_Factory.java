/*
 * Builds CheckoutGetSlotsUseCase from seven collaborators: slot listing, the checkout yield-list
 * use case, stored user info, two basket retrieval use cases (one of them cache-based), login
 * state and service selection. create and the constructor keep one provider per collaborator.
 * get() resolves all seven and hands them to newInstance, which calls the constructor with the
 * same argument order. Each get() returns a new use case, while any sharing of the collaborators
 * rests on their own bindings.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotListUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoStoreUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutGetSlotsUseCase_Factory implements Factory<CheckoutGetSlotsUseCase> {
  /**
   * Resolves through the GetSlotListUseCase binding in UseCasesModule to
   * CheckoutGetSlotListUseCase.
   */
  private final Provider<GetSlotListUseCase> getSlotListUseCaseProvider;

  /**
   * Typed as the concrete CheckoutGetSlotYieldListUseCase rather than the GetServiceSlotUseCase
   * interface that UseCasesModule binds to it. This dependency therefore gets that class whatever
   * the interface binding points to.
   */
  private final Provider<CheckoutGetSlotYieldListUseCase> getSlotYieldListUseCaseProvider;

  private final Provider<GetUserInfoStoreUseCase> getUserInfoStoreUseCaseProvider;

  private final Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * The parameter order is positional and repeated in create, get and newInstance. All seven types
   * differ, so a swap would fail to compile, but any added dependency must be inserted at the same
   * position in all four lists.
   */
  public CheckoutGetSlotsUseCase_Factory(
      Provider<GetSlotListUseCase> getSlotListUseCaseProvider,
      Provider<CheckoutGetSlotYieldListUseCase> getSlotYieldListUseCaseProvider,
      Provider<GetUserInfoStoreUseCase> getUserInfoStoreUseCaseProvider,
      Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    this.getSlotListUseCaseProvider = getSlotListUseCaseProvider;
    this.getSlotYieldListUseCaseProvider = getSlotYieldListUseCaseProvider;
    this.getUserInfoStoreUseCaseProvider = getUserInfoStoreUseCaseProvider;
    this.retrieveBasketUseCaseProvider = retrieveBasketUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
  }

  @Override
  public CheckoutGetSlotsUseCase get() {
    // All seven providers are called on every get(), left to right in field order, before the
    // constructor runs, even if the use case later needs only some of them.
    return newInstance(getSlotListUseCaseProvider.get(), getSlotYieldListUseCaseProvider.get(), getUserInfoStoreUseCaseProvider.get(), retrieveBasketUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), isUserConnectedUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get());
  }

  public static CheckoutGetSlotsUseCase_Factory create(
      Provider<GetSlotListUseCase> getSlotListUseCaseProvider,
      Provider<CheckoutGetSlotYieldListUseCase> getSlotYieldListUseCaseProvider,
      Provider<GetUserInfoStoreUseCase> getUserInfoStoreUseCaseProvider,
      Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    return new CheckoutGetSlotsUseCase_Factory(getSlotListUseCaseProvider, getSlotYieldListUseCaseProvider, getUserInfoStoreUseCaseProvider, retrieveBasketUseCaseProvider, retrieveBasketFromCacheUseCaseProvider, isUserConnectedUseCaseProvider, getServiceSelectionUseCaseProvider);
  }

  /**
   * Builds the use case from instances already in hand, bypassing providers; each argument goes to
   * the constructor unchanged.
   */
  public static CheckoutGetSlotsUseCase newInstance(GetSlotListUseCase getSlotListUseCase,
      CheckoutGetSlotYieldListUseCase getSlotYieldListUseCase,
      GetUserInfoStoreUseCase getUserInfoStoreUseCase,
      RetrieveBasketUseCase retrieveBasketUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      IsUserConnectedUseCase isUserConnectedUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new CheckoutGetSlotsUseCase(getSlotListUseCase, getSlotYieldListUseCase, getUserInfoStoreUseCase, retrieveBasketUseCase, retrieveBasketFromCacheUseCase, isUserConnectedUseCase, getServiceSelectionUseCase);
  }
}
