/*
 * Builds BasketBuilderDepartmentViewModel from two dependencies, each read from its own provider:
 * the offer list and basket controller, and the remote config check use case. create() wires the
 * providers, get() resolves both, and newInstance passes them to the constructor in a fixed order.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketBuilderDepartmentViewModel_Factory implements Factory<BasketBuilderDepartmentViewModel> {
  /**
   * The dependencies are held as providers rather than instances, so each get() resolves them
   * again and their lifetime is set where they are bound.
   */
  private final Provider<OfferListAndBasketController> offerListAndBasketControllerProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public BasketBuilderDepartmentViewModel_Factory(
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.offerListAndBasketControllerProvider = offerListAndBasketControllerProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public BasketBuilderDepartmentViewModel get() {
    // The argument order must match the constructor: controller first, then the remote config use
    // case. The two types differ, so swapping them fails to compile.
    return newInstance(offerListAndBasketControllerProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static BasketBuilderDepartmentViewModel_Factory create(
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new BasketBuilderDepartmentViewModel_Factory(offerListAndBasketControllerProvider, checkRemoteConfigUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static BasketBuilderDepartmentViewModel newInstance(
      OfferListAndBasketController offerListAndBasketController,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new BasketBuilderDepartmentViewModel(offerListAndBasketController, checkRemoteConfigUseCase);
  }
}
