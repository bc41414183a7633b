/*
 * Builds ServiceStationsViewModel objects for Dagger from one AppPreferencesStorage dependency.
 * The constructor keeps its provider, and each get() resolves it and passes the storage to
 * newInstance, which calls the view model constructor. create() wraps a provider in a new factory,
 * and newInstance can be used directly with a resolved storage.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceStationsViewModelFactory implements Factory<ServiceStationsViewModel> {
  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public ServiceStationsViewModelFactory(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public ServiceStationsViewModel get() {
    // The provider is asked again on every call, so the storage instance is shared only if the
    // provider itself returns a shared one.
    return newInstance(appPreferencesStorageProvider.get());
  }

  public static ServiceStationsViewModelFactory create(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new ServiceStationsViewModelFactory(appPreferencesStorageProvider);
  }

  public static ServiceStationsViewModel newInstance(
      AppPreferencesStorage appPreferencesStorage) {
    return new ServiceStationsViewModel(appPreferencesStorage);
  }
}
