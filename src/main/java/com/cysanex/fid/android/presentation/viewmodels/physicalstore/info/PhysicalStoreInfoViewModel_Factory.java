/*
 * Supplies PhysicalStoreInfoViewModel instances to Dagger from four providers: store analytics, an
 * observer of the physical store, a fetcher of store service pictos and a petrol info lookup.
 * create wraps the providers once. Each get call pulls one dependency from every provider and
 * passes all four to newInstance, which calls the view model constructor. Nothing is resolved
 * until get runs.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info;

import com.cysanex.fid.android.cms.domain.interactors.GetStorePetrolInfoUseCase;
import com.cysanex.fid.android.domain.interactors.service.FetchStoreServicesPictosUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase;
import com.cysanex.fid.android.tracking.physicalstore.PhysicalStoreAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhysicalStoreInfoViewModel_Factory implements Factory<PhysicalStoreInfoViewModel> {
  /**
   * The four provider fields mirror the view model constructor's parameters one to one, so adding
   * a dependency there means adding a field, a constructor argument and a get call here.
   */
  private final Provider<PhysicalStoreAnalytics> analyticsProvider;

  private final Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider;

  private final Provider<FetchStoreServicesPictosUseCase> fetchStoreServicesPictosUseCaseProvider;

  private final Provider<GetStorePetrolInfoUseCase> getStorePetrolInfoUseCaseProvider;

  public PhysicalStoreInfoViewModel_Factory(Provider<PhysicalStoreAnalytics> analyticsProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<FetchStoreServicesPictosUseCase> fetchStoreServicesPictosUseCaseProvider,
      Provider<GetStorePetrolInfoUseCase> getStorePetrolInfoUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.observePhysicalStoreUseCaseProvider = observePhysicalStoreUseCaseProvider;
    this.fetchStoreServicesPictosUseCaseProvider = fetchStoreServicesPictosUseCaseProvider;
    this.getStorePetrolInfoUseCaseProvider = getStorePetrolInfoUseCaseProvider;
  }

  @Override
  public PhysicalStoreInfoViewModel get() {
    // Passes analytics, store observer, pictos fetcher and petrol info in that order, matching the
    // PhysicalStoreInfoViewModel constructor. Each call resolves its providers afresh, so any
    // reuse of dependencies comes from how they are scoped.
    return newInstance(analyticsProvider.get(), observePhysicalStoreUseCaseProvider.get(), fetchStoreServicesPictosUseCaseProvider.get(), getStorePetrolInfoUseCaseProvider.get());
  }

  public static PhysicalStoreInfoViewModel_Factory create(
      Provider<PhysicalStoreAnalytics> analyticsProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<FetchStoreServicesPictosUseCase> fetchStoreServicesPictosUseCaseProvider,
      Provider<GetStorePetrolInfoUseCase> getStorePetrolInfoUseCaseProvider) {
    return new PhysicalStoreInfoViewModel_Factory(analyticsProvider, observePhysicalStoreUseCaseProvider, fetchStoreServicesPictosUseCaseProvider, getStorePetrolInfoUseCaseProvider);
  }

  /**
   * Static path for building the view model directly when all four dependencies are already in
   * hand, with no provider lookup.
   */
  public static PhysicalStoreInfoViewModel newInstance(PhysicalStoreAnalytics analytics,
      ObservePhysicalStoreUseCase observePhysicalStoreUseCase,
      FetchStoreServicesPictosUseCase fetchStoreServicesPictosUseCase,
      GetStorePetrolInfoUseCase getStorePetrolInfoUseCase) {
    return new PhysicalStoreInfoViewModel(analytics, observePhysicalStoreUseCase, fetchStoreServicesPictosUseCase, getStorePetrolInfoUseCase);
  }
}
