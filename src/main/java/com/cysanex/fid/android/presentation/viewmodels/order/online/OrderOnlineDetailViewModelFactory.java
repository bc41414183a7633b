/*
 * Assembles OrderOnlineDetailViewModel from five dependencies: the online order detail use case,
 * the cancel order use case, a HomeRepository, a ShiftSlotRemoteConfigUseCase and an AuthSession.
 * create() stores a Provider for each. get() resolves them in constructor order and forwards the
 * values to newInstance(), which runs the constructor, so each get() yields a new ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import app.account4.AuthSession;
import home.HomeRepository;

import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;
import com.cysanex.fid.android.domain.interactors.slot.ShiftSlotRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOnlineDetailViewModelFactory implements Factory<OrderOnlineDetailViewModel> {
  public final Provider<GetOrderOnlineDetailUseCase> detailUseCaseProvider;

  public final Provider<CancelOrderOnlineUseCase> cancelUseCaseProvider;

  /**
   * trackerProvider yields a HomeRepository and resourcesProvider an AuthSession; use the declared
   * types, not the names, to see what is injected.
   */
  public final Provider<HomeRepository> trackerProvider;

  public final Provider<ShiftSlotRemoteConfigUseCase> shiftSlotUseCaseProvider;

  /**
   * Resolved on each get(), so whether ViewModels share one session object is decided by the
   * AuthSession binding's scope.
   */
  public final Provider<AuthSession> resourcesProvider;

  public OrderOnlineDetailViewModelFactory(
      Provider<GetOrderOnlineDetailUseCase> detailUseCaseProvider,
      Provider<CancelOrderOnlineUseCase> cancelUseCaseProvider,
      Provider<HomeRepository> trackerProvider,
      Provider<ShiftSlotRemoteConfigUseCase> shiftSlotUseCaseProvider,
      Provider<AuthSession> resourcesProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.shiftSlotUseCaseProvider = shiftSlotUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderOnlineDetailViewModel get() {
    // Argument order is detail use case, cancel use case, home repository, shift slot use case,
    // session. All five types differ, so a misordered argument is rejected at compile time.
    return newInstance(detailUseCaseProvider.get(), cancelUseCaseProvider.get(), trackerProvider.get(), shiftSlotUseCaseProvider.get(), resourcesProvider.get());
  }

  /**
   * Entry point the graph uses to build the factory; it holds the Providers and defers every
   * lookup to get().
   */
  public static OrderOnlineDetailViewModelFactory create(
      Provider<GetOrderOnlineDetailUseCase> detailUseCaseProvider,
      Provider<CancelOrderOnlineUseCase> cancelUseCaseProvider,
      Provider<HomeRepository> trackerProvider,
      Provider<ShiftSlotRemoteConfigUseCase> shiftSlotUseCaseProvider,
      Provider<AuthSession> resourcesProvider) {
    return new OrderOnlineDetailViewModelFactory(detailUseCaseProvider, cancelUseCaseProvider, trackerProvider, shiftSlotUseCaseProvider, resourcesProvider);
  }

  /**
   * Constructs the ViewModel from already resolved values, without touching any Provider.
   */
  public static OrderOnlineDetailViewModel newInstance(GetOrderOnlineDetailUseCase detailUseCase,
      CancelOrderOnlineUseCase cancelUseCase, HomeRepository tracker,
      ShiftSlotRemoteConfigUseCase shiftSlotUseCase, AuthSession resources) {
    return new OrderOnlineDetailViewModel(detailUseCase, cancelUseCase, tracker, shiftSlotUseCase, resources);
  }
}
