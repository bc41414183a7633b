/*
 * Builds MyProductsViewModel instances for Dagger's object graph. The factory keeps one Provider
 * for each of the ViewModel's five constructor dependencies, and each get() call asks every
 * provider for a value and hands the values to newInstance, which calls the constructor. create is
 * the static way to wire the providers, and newInstance can also be called directly with
 * dependencies already in hand. Nothing is cached here, so each get() returns a new ViewModel, and
 * whether dependencies are shared depends only on how each provider is scoped.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.account.domain.interactors.user.GetAppEnvironmentTypeUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProductsViewModel_Factory implements Factory<MyProductsViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider;

  private final Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider;

  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  /**
   * Only stores the five providers and calls none of them, so building the factory never triggers
   * dependency creation.
   */
  public MyProductsViewModel_Factory(
      Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider,
      Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.observeUserIsConnectedUseCaseProvider = observeUserIsConnectedUseCaseProvider;
    this.getAppEnvironmentTypeUseCaseProvider = getAppEnvironmentTypeUseCaseProvider;
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public MyProductsViewModel get() {
    // Each provider is called once per ViewModel, in parameter order. The five parameter types all
    // differ, so passing the arguments in the wrong order would not compile.
    return newInstance(observeUserIsConnectedUseCaseProvider.get(), getAppEnvironmentTypeUseCaseProvider.get(), baseAppPreferencesStorageProvider.get(), applicationBuildInfoProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  /**
   * Same result as calling the constructor. It gives callers one static entry point that takes
   * providers.
   */
  public static MyProductsViewModel_Factory create(
      Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider,
      Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new MyProductsViewModel_Factory(observeUserIsConnectedUseCaseProvider, getAppEnvironmentTypeUseCaseProvider, baseAppPreferencesStorageProvider, applicationBuildInfoProvider, checkRemoteConfigUseCaseProvider);
  }

  /**
   * Takes resolved dependencies and involves no providers, so a ViewModel can be built without a
   * Provider for each argument.
   */
  public static MyProductsViewModel newInstance(
      ObserveUserIsConnectedUseCase observeUserIsConnectedUseCase,
      GetAppEnvironmentTypeUseCase getAppEnvironmentTypeUseCase,
      BaseAppPreferencesStorage baseAppPreferencesStorage,
      ApplicationBuildInfo applicationBuildInfo,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new MyProductsViewModel(observeUserIsConnectedUseCase, getAppEnvironmentTypeUseCase, baseAppPreferencesStorage, applicationBuildInfo, checkRemoteConfigUseCase);
  }
}
