/*
 * Wires BasketBuilderDepartmentViewModel to its two dependencies, an OfferListAndBasketController
 * and a CheckRemoteConfigUseCase. The constructor or create() stores the providers. get() resolves
 * both and calls newInstance, which invokes the view model constructor with the controller first
 * and the config use case second.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new BasketBuilderDepartmentViewModel on each get(). departmentProvider supplies a
 * CheckRemoteConfigUseCase, not a department; the types decide what is injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketBuilderDepartmentViewModelFactory implements Factory<BasketBuilderDepartmentViewModel> {
  /**
   * Supplies the OfferListAndBasketController, the first constructor argument; the name says use
   * case, but the type is a controller.
   */
  public final Provider<OfferListAndBasketController> offerUseCaseProvider;

  public final Provider<CheckRemoteConfigUseCase> departmentProvider;

  public BasketBuilderDepartmentViewModelFactory(
      Provider<OfferListAndBasketController> offerUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> departmentProvider) {
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.departmentProvider = departmentProvider;
  }

  @Override
  public BasketBuilderDepartmentViewModel get() {
    return newInstance(offerUseCaseProvider.get(), departmentProvider.get());
  }

  public static BasketBuilderDepartmentViewModelFactory create(
      Provider<OfferListAndBasketController> offerUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> departmentProvider) {
    return new BasketBuilderDepartmentViewModelFactory(offerUseCaseProvider, departmentProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. The two parameter types
   * differ, so passing them in the wrong order does not compile.
   */
  public static BasketBuilderDepartmentViewModel newInstance(
      OfferListAndBasketController offerUseCaseProvider,
      CheckRemoteConfigUseCase departmentProvider) {
    return new BasketBuilderDepartmentViewModel(offerUseCaseProvider, departmentProvider);
  }
}
