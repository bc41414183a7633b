package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import app.remoteconfig.RemoteConfigStringUseCase;

import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase;
import com.cysanex.fid.android.domain.interactors.user.BooleanSuspendFlow;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new MyProductsViewModel per get() from five providers. The field names do not follow
 * their types: userUseCaseProvider gives a BooleanSuspendFlow, productProvider a
 * RemoteConfigStringUseCase, accountProvider a GetEnvironmentTypeUseCase, and utilProvider an
 * ApplicationBuildInfo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProductsViewModelFactory implements Factory<MyProductsViewModel> {
  public final Provider<BooleanSuspendFlow> userUseCaseProvider;

  public final Provider<RemoteConfigStringUseCase> productProvider;

  public final Provider<GetEnvironmentTypeUseCase> accountProvider;

  public final Provider<BaseAppPreferencesStorage> preferencesProvider;

  public final Provider<ApplicationBuildInfo> utilProvider;

  public MyProductsViewModelFactory(Provider<BooleanSuspendFlow> userUseCaseProvider,
      Provider<RemoteConfigStringUseCase> productProvider,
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
    // Every provider is asked once per call. The order is positional and the five types differ, so
    // a mismatch with the constructor fails to compile.
    return newInstance(userUseCaseProvider.get(), productProvider.get(), accountProvider.get(), preferencesProvider.get(), utilProvider.get());
  }

  public static MyProductsViewModelFactory create(
      Provider<BooleanSuspendFlow> userUseCaseProvider,
      Provider<RemoteConfigStringUseCase> productProvider,
      Provider<GetEnvironmentTypeUseCase> accountProvider,
      Provider<BaseAppPreferencesStorage> preferencesProvider,
      Provider<ApplicationBuildInfo> utilProvider) {
    return new MyProductsViewModelFactory(userUseCaseProvider, productProvider, accountProvider, preferencesProvider, utilProvider);
  }

  /**
   * Can also be called directly with ready-made dependencies; storage is the same type the factory
   * reads from preferencesProvider.
   */
  public static MyProductsViewModel newInstance(BooleanSuspendFlow userUseCaseProvider,
      RemoteConfigStringUseCase productProvider, GetEnvironmentTypeUseCase accountProvider,
      BaseAppPreferencesStorage storage, ApplicationBuildInfo utilProvider) {
    return new MyProductsViewModel(userUseCaseProvider, productProvider, accountProvider, storage, utilProvider);
  }
}
