/*
 * Builds ScanBarcodeViewModel objects for Dagger from a single AppPreferencesStorage dependency.
 * The constructor only stores the provider. Each get() pulls a storage instance from that provider
 * and passes it to newInstance, which calls the view model constructor. create() wraps a provider
 * in a new factory, and newInstance can be called directly when the storage is already resolved.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanBarcodeViewModelFactory implements Factory<ScanBarcodeViewModel> {
  /**
   * Read on every get(), so the provider's own scoping decides whether view models share one
   * storage object.
   */
  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public ScanBarcodeViewModelFactory(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public ScanBarcodeViewModel get() {
    return newInstance(appPreferencesStorageProvider.get());
  }

  public static ScanBarcodeViewModelFactory create(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new ScanBarcodeViewModelFactory(appPreferencesStorageProvider);
  }

  public static ScanBarcodeViewModel newInstance(AppPreferencesStorage appPreferencesStorage) {
    return new ScanBarcodeViewModel(appPreferencesStorage);
  }
}
