/*
 * Creates BasketCheckSelectedServiceAndBasketSynchronicityUseCase from the service selection use
 * case and two use cases of this internal package, UpdateBasketTypeUseCase and
 * CheckSelectedServiceTypeUseCase. The factory for CheckSelectedServiceTypeUseCase appears below.
 * Building that dependency needs a basket type lookup, a cache reader, the repository, another
 * service selection and a cache clearer. Each get() resolves the three providers in order and
 * constructs a new use case through newInstance.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketCheckSelectedServiceAndBasketSynchronicityUseCase_Factory implements Factory<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> {
  /**
   * This factory and CheckSelectedServiceTypeUseCase_Factory each hold a
   * GetServiceSelectionUseCase provider. Whether both yield the same object depends on how that
   * binding is scoped.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider;

  private final Provider<CheckSelectedServiceTypeUseCase> checkSelectedServiceTypeUseCaseProvider;

  public BasketCheckSelectedServiceAndBasketSynchronicityUseCase_Factory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider,
      Provider<CheckSelectedServiceTypeUseCase> checkSelectedServiceTypeUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.updateBasketTypeUseCaseProvider = updateBasketTypeUseCaseProvider;
    this.checkSelectedServiceTypeUseCaseProvider = checkSelectedServiceTypeUseCaseProvider;
  }

  @Override
  public BasketCheckSelectedServiceAndBasketSynchronicityUseCase get() {
    // Nothing is stored between calls, so a caller that needs the same instance twice must keep
    // the returned object itself.
    return newInstance(getServiceSelectionUseCaseProvider.get(), updateBasketTypeUseCaseProvider.get(), checkSelectedServiceTypeUseCaseProvider.get());
  }

  public static BasketCheckSelectedServiceAndBasketSynchronicityUseCase_Factory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider,
      Provider<CheckSelectedServiceTypeUseCase> checkSelectedServiceTypeUseCaseProvider) {
    return new BasketCheckSelectedServiceAndBasketSynchronicityUseCase_Factory(getServiceSelectionUseCaseProvider, updateBasketTypeUseCaseProvider, checkSelectedServiceTypeUseCaseProvider);
  }

  public static BasketCheckSelectedServiceAndBasketSynchronicityUseCase newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      UpdateBasketTypeUseCase updateBasketTypeUseCase,
      CheckSelectedServiceTypeUseCase checkSelectedServiceTypeUseCase) {
    return new BasketCheckSelectedServiceAndBasketSynchronicityUseCase(getServiceSelectionUseCase, updateBasketTypeUseCase, checkSelectedServiceTypeUseCase);
  }
}
