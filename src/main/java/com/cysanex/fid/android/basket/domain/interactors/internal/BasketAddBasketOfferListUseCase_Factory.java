/*
 * Produces BasketAddBasketOfferListUseCase, which needs four collaborators: the current service
 * selection, basket exception handling, the basket repository and a use case that switches the
 * facility service held in the basket. The service selection and facility switch come from
 * domain.interactors packages. HandleBasketExceptionUseCase sits in this same internal package, so
 * it needs no import. get() resolves all four in field order and passes them to newInstance, and
 * nothing is retained, so each call constructs a new use case.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAddBasketOfferListUseCase_Factory implements Factory<BasketAddBasketOfferListUseCase> {
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  private final Provider<BasketRepository> repositoryProvider;

  private final Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider;

  public BasketAddBasketOfferListUseCase_Factory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
  }

  @Override
  public BasketAddBasketOfferListUseCase get() {
    // Each call resolves service selection, exception handler, repository and facility switch in
    // that order. For example, if the repository provider throws, the first two have already been
    // resolved but the facility switch is never asked.
    return newInstance(getServiceSelectionUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), repositoryProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
  }

  public static BasketAddBasketOfferListUseCase_Factory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
    return new BasketAddBasketOfferListUseCase_Factory(getServiceSelectionUseCaseProvider, handleBasketExceptionUseCaseProvider, repositoryProvider, switchFacilityServiceInBasketUseCaseProvider);
  }

  /**
   * The repository parameter sits third, between the exception handler and the facility switch,
   * matching the constructor. create, the constructor and get() all keep this same order.
   */
  public static BasketAddBasketOfferListUseCase newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase, BasketRepository repository,
      SwitchFacilityServiceInBasketUseCase switchFacilityServiceInBasketUseCase) {
    return new BasketAddBasketOfferListUseCase(getServiceSelectionUseCase, handleBasketExceptionUseCase, repository, switchFacilityServiceInBasketUseCase);
  }
}
