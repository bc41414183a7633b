/*
 * Supplies the ScanBarcodeViewModel key string as a Dagger factory of String. get() and
 * provideKeySet() both take the value from ScanBarcodeViewModelKeyModule.provideViewModelKey and
 * pass it through Preconditions.f. The factory holds no state, so create() returns the one
 * instance kept in InstanceHolder instead of building a new one.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ScanBarcodeViewModelKeySetProvider implements Factory<String> {
  public static ScanBarcodeViewModelKeySetProvider create() {
    return ScanBarcodeViewModelKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(ScanBarcodeViewModelModule.ScanBarcodeViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Java initializes this nested class only when create() or getInstance() first touches it, so
   * INSTANCE is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final ScanBarcodeViewModelKeySetProvider INSTANCE = new ScanBarcodeViewModelKeySetProvider();

    public static ScanBarcodeViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
