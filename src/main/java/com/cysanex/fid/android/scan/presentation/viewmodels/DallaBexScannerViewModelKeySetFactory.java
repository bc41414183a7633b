/*
 * Supplies the key set string for DallaBexScannerViewModel as a Factory: get() delegates to
 * provideKeySet(), which reads the value from the Hilt module's provide() and passes it through
 * Preconditions.f.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key set entry for DallaBexScannerViewModel. The factory has no state, so
 * create() always returns one shared instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DallaBexScannerViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static DallaBexScannerViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.f(DallaBexScannerViewModelHiltModule.DallaBexScannerViewModelModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder, which happens on the first
     * create() call.
     */
    public static final DallaBexScannerViewModelKeySetFactory INSTANCE = new DallaBexScannerViewModelKeySetFactory();

    public static DallaBexScannerViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
