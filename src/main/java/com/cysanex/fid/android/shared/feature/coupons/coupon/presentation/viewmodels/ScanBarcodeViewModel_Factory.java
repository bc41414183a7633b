/*
 * Builds ScanBarcodeViewModel instances from a provider of CouponsPreferencesStorage. The
 * constructor and create only store the provider. get resolves the provider on each call and
 * passes the storage to newInstance, which calls the view model constructor.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.CouponsPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanBarcodeViewModel_Factory implements Factory<ScanBarcodeViewModel> {
  private final Provider<CouponsPreferencesStorage> preferencesStorageProvider;

  public ScanBarcodeViewModel_Factory(
      Provider<CouponsPreferencesStorage> preferencesStorageProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public ScanBarcodeViewModel get() {
    // The storage is requested once per call. Whether successive view models share one storage
    // object depends on the provider's binding, not on this factory.
    return newInstance(preferencesStorageProvider.get());
  }

  public static ScanBarcodeViewModel_Factory create(
      Provider<CouponsPreferencesStorage> preferencesStorageProvider) {
    return new ScanBarcodeViewModel_Factory(preferencesStorageProvider);
  }

  public static ScanBarcodeViewModel newInstance(
      CouponsPreferencesStorage preferencesStorage) {
    return new ScanBarcodeViewModel(preferencesStorage);
  }
}
