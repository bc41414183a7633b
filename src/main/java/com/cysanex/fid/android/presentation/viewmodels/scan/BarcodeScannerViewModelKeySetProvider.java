/*
 * A stateless Dagger factory for the barcode scanner view model's key-set entry. get() forwards to
 * the static provideKeys(), which passes ProvideKeyModule.provide() through Preconditions.f.
 * create() returns one shared instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BarcodeScannerViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeys();
  }

  public static BarcodeScannerViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeys() {
    return Preconditions.f(BarcodeScannerViewModel_HiltModules.ProvideKeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, when this nested class is first touched.
   */
  public static final class InstanceHolder {
    public static final BarcodeScannerViewModelKeySetProvider INSTANCE = new BarcodeScannerViewModelKeySetProvider();

    public static BarcodeScannerViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
