/*
 * Dagger factory for MobileEditorialViewModel that keeps one provider for each of the six
 * constructor arguments. create() wraps the providers in a new factory, and get() resolves each
 * provider once per call and passes the results to newInstance, which calls the view model
 * constructor. Nothing is cached here, so each get() yields a new view model and queries every
 * provider again.
 */
package com.cysanex.fid.android.cms.presentation.viewmodels;

import com.cysanex.fid.android.cms.domain.interactors.GetMobileEditorialUseCase;
import com.cysanex.fid.android.cms.presentation.analytics.MobileEditorialAnalytics;
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedPlpFlowUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase;
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MobileEditorialViewModel_Factory implements Factory<MobileEditorialViewModel> {
  private final Provider<GetMobileEditorialUseCase> getMobileEditorialUseCaseProvider;

  private final Provider<GetConsolidatedPlpFlowUseCase> getConsolidatedPlpFlowUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider;

  /**
   * The PlpXsController provider is stored as holderProvider and its value is passed as the holder
   * argument; the name differs from the type, so match arguments by position when editing.
   */
  private final Provider<PlpXsController> holderProvider;

  private final Provider<MobileEditorialAnalytics> analyticsProvider;

  /**
   * Fields are assigned in parameter order, and that order must stay aligned with create() and
   * newInstance(), since all three pass the six arguments by position.
   */
  public MobileEditorialViewModel_Factory(
      Provider<GetMobileEditorialUseCase> getMobileEditorialUseCaseProvider,
      Provider<GetConsolidatedPlpFlowUseCase> getConsolidatedPlpFlowUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<PlpXsController> holderProvider,
      Provider<MobileEditorialAnalytics> analyticsProvider) {
    this.getMobileEditorialUseCaseProvider = getMobileEditorialUseCaseProvider;
    this.getConsolidatedPlpFlowUseCaseProvider = getConsolidatedPlpFlowUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.observeAccountInfoUseCaseProvider = observeAccountInfoUseCaseProvider;
    this.holderProvider = holderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MobileEditorialViewModel get() {
    // Providers are queried left to right in constructor-argument order; whether each one returns
    // a shared or a fresh object depends on its own binding, not on this factory.
    return newInstance(getMobileEditorialUseCaseProvider.get(), getConsolidatedPlpFlowUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), observeAccountInfoUseCaseProvider.get(), holderProvider.get(), analyticsProvider.get());
  }

  public static MobileEditorialViewModel_Factory create(
      Provider<GetMobileEditorialUseCase> getMobileEditorialUseCaseProvider,
      Provider<GetConsolidatedPlpFlowUseCase> getConsolidatedPlpFlowUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<PlpXsController> holderProvider,
      Provider<MobileEditorialAnalytics> analyticsProvider) {
    return new MobileEditorialViewModel_Factory(getMobileEditorialUseCaseProvider, getConsolidatedPlpFlowUseCaseProvider, getServiceSelectionUseCaseProvider, observeAccountInfoUseCaseProvider, holderProvider, analyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so tests or other generated code can build the
   * view model without Provider wrappers.
   */
  public static MobileEditorialViewModel newInstance(GetMobileEditorialUseCase getMobileEditorialUseCase,
      GetConsolidatedPlpFlowUseCase getConsolidatedPlpFlowUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      ObserveAccountInfoUseCase observeAccountInfoUseCase, PlpXsController holder,
      MobileEditorialAnalytics analytics) {
    return new MobileEditorialViewModel(getMobileEditorialUseCase, getConsolidatedPlpFlowUseCase, getServiceSelectionUseCase, observeAccountInfoUseCase, holder, analytics);
  }
}
