/*
 * Assembles ListProductsOrderedViewModel from an OrderOnlineRepository, the online order detail
 * use case and a HomeRepository. create() keeps one Provider for each dependency. get() resolves
 * all three and passes them to newInstance(), which calls the constructor, so every get() returns
 * a new ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import home.HomeRepository;

import com.cysanex.fid.android.data.repositories.OrderOnlineRepository;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListProductsOrderedViewModelFactory implements Factory<ListProductsOrderedViewModel> {
  public final Provider<OrderOnlineRepository> repositoryProvider;

  public final Provider<GetOrderOnlineDetailUseCase> detailUseCaseProvider;

  /**
   * trackerProvider supplies a HomeRepository; its name does not describe its type.
   */
  public final Provider<HomeRepository> trackerProvider;

  public ListProductsOrderedViewModelFactory(Provider<OrderOnlineRepository> repositoryProvider,
      Provider<GetOrderOnlineDetailUseCase> detailUseCaseProvider,
      Provider<HomeRepository> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ListProductsOrderedViewModel get() {
    // Order matches the constructor: repository, detail use case, home repository. The types are
    // distinct, so a reordering fails to compile.
    return newInstance(repositoryProvider.get(), detailUseCaseProvider.get(), trackerProvider.get());
  }

  public static ListProductsOrderedViewModelFactory create(
      Provider<OrderOnlineRepository> repositoryProvider,
      Provider<GetOrderOnlineDetailUseCase> detailUseCaseProvider,
      Provider<HomeRepository> trackerProvider) {
    return new ListProductsOrderedViewModelFactory(repositoryProvider, detailUseCaseProvider, trackerProvider);
  }

  /**
   * Direct construction from resolved values, for callers that hold the three dependencies without
   * Providers.
   */
  public static ListProductsOrderedViewModel newInstance(OrderOnlineRepository repository,
      GetOrderOnlineDetailUseCase detailUseCase, HomeRepository tracker) {
    return new ListProductsOrderedViewModel(repository, detailUseCase, tracker);
  }
}
