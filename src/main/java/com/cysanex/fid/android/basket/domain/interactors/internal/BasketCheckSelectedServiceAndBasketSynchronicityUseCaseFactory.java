/*
 * Builds BasketCheckSelectedServiceAndBasketSynchronicityUseCase from three collaborators: the
 * service selection use case, UpdateBasketTypeUseCase and CheckSelectedServiceTypeUseCase. Each is
 * held as a provider and resolved on every get() call, after which newInstance() passes the three
 * values to the constructor. CheckSelectedServiceTypeUseCase is itself built by a five-dependency
 * factory in this package, so one get() here can fan out into many provider calls.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketCheckSelectedServiceAndBasketSynchronicityUseCaseFactory implements Factory<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> {
  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * Second constructor argument, kept between the selection and service type check providers to
   * match that order.
   */
  public final Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider;

  public final Provider<CheckSelectedServiceTypeUseCase> checkSelectedServiceTypeUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating the factory does not build any
   * dependency.
   */
  public BasketCheckSelectedServiceAndBasketSynchronicityUseCaseFactory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider,
      Provider<CheckSelectedServiceTypeUseCase> checkSelectedServiceTypeUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.updateBasketTypeUseCaseProvider = updateBasketTypeUseCaseProvider;
    this.checkSelectedServiceTypeUseCaseProvider = checkSelectedServiceTypeUseCaseProvider;
  }

  @Override
  public BasketCheckSelectedServiceAndBasketSynchronicityUseCase get() {
    // Resolution order is service selection, then basket type update, then service type check,
    // because Java evaluates arguments left to right.
    return newInstance(getServiceSelectionUseCaseProvider.get(), updateBasketTypeUseCaseProvider.get(), checkSelectedServiceTypeUseCaseProvider.get());
  }

  public static BasketCheckSelectedServiceAndBasketSynchronicityUseCaseFactory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider,
      Provider<CheckSelectedServiceTypeUseCase> checkSelectedServiceTypeUseCaseProvider) {
    return new BasketCheckSelectedServiceAndBasketSynchronicityUseCaseFactory(getServiceSelectionUseCaseProvider, updateBasketTypeUseCaseProvider, checkSelectedServiceTypeUseCaseProvider);
  }

  /**
   * Plain constructor call for callers that already have all three use cases.
   */
  public static BasketCheckSelectedServiceAndBasketSynchronicityUseCase newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      UpdateBasketTypeUseCase updateBasketTypeUseCase,
      CheckSelectedServiceTypeUseCase checkSelectedServiceTypeUseCase) {
    return new BasketCheckSelectedServiceAndBasketSynchronicityUseCase(getServiceSelectionUseCase, updateBasketTypeUseCase, checkSelectedServiceTypeUseCase);
  }
}
