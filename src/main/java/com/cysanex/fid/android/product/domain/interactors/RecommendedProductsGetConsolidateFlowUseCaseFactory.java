/*
 * Builds RecommendedProductsGetConsolidateFlowUseCase from six collaborators: a
 * RecommendedProductsRepository, an ObserveBasketListUseCase, an ObserveBasketGtinsUseCase, a
 * GetServiceSelectionUseCase, a SlotIdInteractor and a BasketListInteractor. The constructor and
 * create() only capture the six providers. get() resolves each one once per call, in field order,
 * and passes the results through newInstance() to the use case constructor. All six parameter
 * types differ, so an argument in the wrong slot is a compile error rather than a silent mix-up.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;
import com.cysanex.fid.android.domain.interactors.basket.BasketListInteractor;
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor;
import domain.usecases.GetServiceSelectionUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.RecommendedProductsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendedProductsGetConsolidateFlowUseCaseFactory implements Factory<RecommendedProductsGetConsolidateFlowUseCase> {
  public final Provider<RecommendedProductsRepository> repositoryProvider;

  /**
   * Yields the ObserveBasketListUseCase, which is passed second.
   */
  public final Provider<ObserveBasketListUseCase> basketRepositoryProvider;

  /**
   * Yields the ObserveBasketGtinsUseCase, which is passed third.
   */
  public final Provider<ObserveBasketGtinsUseCase> basketServiceProvider;

  /**
   * Yields the GetServiceSelectionUseCase, which is passed fourth.
   */
  public final Provider<GetServiceSelectionUseCase> userProvider;

  /**
   * Yields the SlotIdInteractor, which is passed fifth.
   */
  public final Provider<SlotIdInteractor> slotProvider;

  /**
   * Yields the BasketListInteractor, which is passed last.
   */
  public final Provider<BasketListInteractor> basketItemProvider;

  public RecommendedProductsGetConsolidateFlowUseCaseFactory(
      Provider<RecommendedProductsRepository> repositoryProvider,
      Provider<ObserveBasketListUseCase> basketRepositoryProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider,
      Provider<GetServiceSelectionUseCase> userProvider,
      Provider<SlotIdInteractor> slotProvider,
      Provider<BasketListInteractor> basketItemProvider) {
    this.repositoryProvider = repositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketServiceProvider = basketServiceProvider;
    this.userProvider = userProvider;
    this.slotProvider = slotProvider;
    this.basketItemProvider = basketItemProvider;
  }

  public static RecommendedProductsGetConsolidateFlowUseCaseFactory create(
      Provider<RecommendedProductsRepository> repositoryProvider,
      Provider<ObserveBasketListUseCase> basketRepositoryProvider,
      Provider<ObserveBasketGtinsUseCase> basketServiceProvider,
      Provider<GetServiceSelectionUseCase> userProvider,
      Provider<SlotIdInteractor> slotProvider,
      Provider<BasketListInteractor> basketItemProvider) {
    return new RecommendedProductsGetConsolidateFlowUseCaseFactory(repositoryProvider, basketRepositoryProvider, basketServiceProvider, userProvider, slotProvider, basketItemProvider);
  }

  public static RecommendedProductsGetConsolidateFlowUseCase newInstance(
      RecommendedProductsRepository repository, ObserveBasketListUseCase basketRepository,
      ObserveBasketGtinsUseCase basketService, GetServiceSelectionUseCase user,
      SlotIdInteractor slot, BasketListInteractor basketItem) {
    return new RecommendedProductsGetConsolidateFlowUseCase(repository, basketRepository, basketService, user, slot, basketItem);
  }

  @Override
  public RecommendedProductsGetConsolidateFlowUseCase get() {
    // Each call does six provider lookups. If, say, userProvider throws, slotProvider and
    // basketItemProvider are never reached and nothing is returned.
    return newInstance(repositoryProvider.get(), basketRepositoryProvider.get(), basketServiceProvider.get(), userProvider.get(), slotProvider.get(), basketItemProvider.get());
  }
}
