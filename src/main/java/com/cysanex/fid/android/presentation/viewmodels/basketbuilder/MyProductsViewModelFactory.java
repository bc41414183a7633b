/*
 * Assembles MyProductsViewModel from five dependencies: a connected-user observer, a remote config
 * reader, an environment type use case, an app preferences storage and application build info. The
 * constructor or create() records the providers. get() resolves all five in declaration order and
 * forwards them to newInstance, which calls the view model constructor in the same order.
 * newInstance also lets code that already holds the objects build the view model directly.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase;

import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new MyProductsViewModel per get() from five providers. The field names do not follow
 * their types: userUseCaseProvider gives an ObserveUserIsConnectedUseCase, productProvider a
 * GetRemoteConfigUseCase, accountProvider a GetEnvironmentTypeUseCase, and utilProvider an
 * ApplicationBuildInfo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProductsViewModelFactory implements Factory<MyProductsViewModel> {
  public final Provider<ObserveUserIsConnectedUseCase> userUseCaseProvider;

  public final Provider<GetRemoteConfigUseCase> productProvider;

  public final Provider<GetEnvironmentTypeUseCase> accountProvider;

  /**
   * The one field whose name matches its type; it supplies the BaseAppPreferencesStorage, the
   * fourth constructor argument.
   */
  public final Provider<BaseAppPreferencesStorage> preferencesProvider;

  public final Provider<ApplicationBuildInfo> utilProvider;

  public MyProductsViewModelFactory(Provider<ObserveUserIsConnectedUseCase> userUseCaseProvider,
      Provider<GetRemoteConfigUseCase> productProvider,
      Provider<GetEnvironmentTypeUseCase> accountProvider,
      Provider<BaseAppPreferencesStorage> preferencesProvider,
      Provider<ApplicationBuildInfo> utilProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.productProvider = productProvider;
    this.accountProvider = accountProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public MyProductsViewModel get() {
    // The providers are called left to right. If any of them throws, the later providers are never
    // called and no view model is built.
    return newInstance(userUseCaseProvider.get(), productProvider.get(), accountProvider.get(), preferencesProvider.get(), utilProvider.get());
  }

  public static MyProductsViewModelFactory create(
      Provider<ObserveUserIsConnectedUseCase> userUseCaseProvider,
      Provider<GetRemoteConfigUseCase> productProvider,
      Provider<GetEnvironmentTypeUseCase> accountProvider,
      Provider<BaseAppPreferencesStorage> preferencesProvider,
      Provider<ApplicationBuildInfo> utilProvider) {
    return new MyProductsViewModelFactory(userUseCaseProvider, productProvider, accountProvider, preferencesProvider, utilProvider);
  }

  /**
   * The fourth parameter is named storage, unlike the others, but only its position decides where
   * it goes. All five types differ, so any reordering fails to compile.
   */
  public static MyProductsViewModel newInstance(ObserveUserIsConnectedUseCase userUseCaseProvider,
      GetRemoteConfigUseCase productProvider, GetEnvironmentTypeUseCase accountProvider,
      BaseAppPreferencesStorage storage, ApplicationBuildInfo utilProvider) {
    return new MyProductsViewModel(userUseCaseProvider, productProvider, accountProvider, storage, utilProvider);
  }
}
