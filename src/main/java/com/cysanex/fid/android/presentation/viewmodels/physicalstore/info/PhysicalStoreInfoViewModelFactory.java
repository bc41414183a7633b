/*
 * Builds PhysicalStoreInfoViewModel objects for dependency injection. The factory keeps one
 * Provider per constructor argument. Each get() call asks every provider for a value and passes
 * the four values, in constructor order, to newInstance, which calls the view model constructor.
 * create() is the static way to build the factory from the same providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info;

import domain.usecases.StoreFlowFunction;
import domain.usecases.PhysicalStoreSettings;

import com.cysanex.fid.android.cms.domain.interactors.GetStorePetrolInfoUseCase;

import util.StoreInfoDependency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhysicalStoreInfoViewModelFactory implements Factory<PhysicalStoreInfoViewModel> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched again on every get()
   * call. Whether that yields a fresh object or a shared one depends on how the provider's binding
   * is scoped.
   */
  public final Provider<StoreFlowFunction> repositoryProvider;

  public final Provider<PhysicalStoreSettings> settingsProvider;

  public final Provider<GetStorePetrolInfoUseCase> getStorePetrolInfoUseCaseProvider;

  /**
   * This is the fourth constructor argument; the order of the four providers matches the order
   * newInstance expects.
   */
  public final Provider<StoreInfoDependency> dispatcherProvider;

  public PhysicalStoreInfoViewModelFactory(
      Provider<StoreFlowFunction> repositoryProvider,
      Provider<PhysicalStoreSettings> settingsProvider,
      Provider<GetStorePetrolInfoUseCase> getStorePetrolInfoUseCaseProvider,
      Provider<StoreInfoDependency> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.getStorePetrolInfoUseCaseProvider = getStorePetrolInfoUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Creates a new view model on each call, because the factory caches nothing. If a provider
   * throws, construction stops there.
   */
  @Override
  public PhysicalStoreInfoViewModel get() {
    return newInstance(repositoryProvider.get(), settingsProvider.get(), getStorePetrolInfoUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PhysicalStoreInfoViewModelFactory create(
      Provider<StoreFlowFunction> repositoryProvider,
      Provider<PhysicalStoreSettings> settingsProvider,
      Provider<GetStorePetrolInfoUseCase> getStorePetrolInfoUseCaseProvider,
      Provider<StoreInfoDependency> dispatcherProvider) {
    return new PhysicalStoreInfoViewModelFactory(repositoryProvider, settingsProvider, getStorePetrolInfoUseCaseProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold plain dependencies can build the view model without
   * providers. It performs no null checks on its arguments.
   */
  public static PhysicalStoreInfoViewModel newInstance(StoreFlowFunction repository,
      PhysicalStoreSettings settings, GetStorePetrolInfoUseCase getStorePetrolInfoUseCase,
      StoreInfoDependency dispatcher) {
    return new PhysicalStoreInfoViewModel(repository, settings, getStorePetrolInfoUseCase, dispatcher);
  }
}
