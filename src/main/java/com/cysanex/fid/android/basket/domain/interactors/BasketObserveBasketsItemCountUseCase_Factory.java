/*
 * Supplies BasketObserveBasketsItemCountUseCase instances to Dagger from three providers: a
 * BasketRepository, a GetAccountPresenceUseCase and an ObserveServiceSelectionUseCase. The
 * constructor or create only stores them. get resolves all three on every call, in field order,
 * and passes them to newInstance, which calls the use case's constructor. Each get call therefore
 * returns a new use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketObserveBasketsItemCountUseCase_Factory implements Factory<BasketObserveBasketsItemCountUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * This field supplies the GetAccountPresenceUseCase, which newInstance receives as its second
   * argument, accountPresenceUseCase.
   */
  private final Provider<GetAccountPresenceUseCase> userInfoProvider;

  private final Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  public BasketObserveBasketsItemCountUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetAccountPresenceUseCase> userInfoProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
  }

  public static BasketObserveBasketsItemCountUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetAccountPresenceUseCase> userInfoProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider) {
    return new BasketObserveBasketsItemCountUseCase_Factory(basketRepositoryProvider, userInfoProvider, observeServiceSelectionUseCaseProvider);
  }

  /**
   * Arguments run repository, then account presence, then service selection observer, matching the
   * use case's constructor; get passes its resolved values in this order.
   */
  public static BasketObserveBasketsItemCountUseCase newInstance(BasketRepository repository,
      GetAccountPresenceUseCase accountPresenceUseCase, ObserveServiceSelectionUseCase observeServiceSelectionUseCase) {
    return new BasketObserveBasketsItemCountUseCase(repository, accountPresenceUseCase, observeServiceSelectionUseCase);
  }

  @Override
  public BasketObserveBasketsItemCountUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is resolved first and
    // the observer provider last; if any provider throws, no use case is built.
    return newInstance(basketRepositoryProvider.get(), userInfoProvider.get(), observeServiceSelectionUseCaseProvider.get());
  }
}
