/*
 * Builds ServiceStationsViewModel instances for the dependency graph. The factory holds a provider
 * for AppPreferencesStorage. Each get() takes a value from that provider and passes it to
 * newInstance, which calls the view model's constructor. create() wraps a given provider in a new
 * factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceStationsViewModel_Factory implements Factory<ServiceStationsViewModel> {
  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public ServiceStationsViewModel_Factory(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public ServiceStationsViewModel get() {
    // A new view model is constructed on every call, because newInstance always uses `new`.
    // Whether the storage object is shared between calls depends on how its provider is bound.
    return newInstance(appPreferencesStorageProvider.get());
  }

  public static ServiceStationsViewModel_Factory create(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new ServiceStationsViewModel_Factory(appPreferencesStorageProvider);
  }

  /**
   * Lets a caller that already holds the storage build the view model directly, without going
   * through a provider.
   */
  public static ServiceStationsViewModel newInstance(
      AppPreferencesStorage appPreferencesStorage) {
    return new ServiceStationsViewModel(appPreferencesStorage);
  }
}
