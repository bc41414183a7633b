/*
 * Supplies the ScannerViewModel key set string through a stateless factory: get() delegates to
 * provideKeySet(), which reads ScannerViewModelModule.provide() and passes it through
 * Preconditions.f.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScannerViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the one instance held by InstanceHolder instead of allocating a new factory.
   */
  public static ScannerViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.f(ScannerViewModelHiltModule.ScannerViewModelModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, through JVM class initialization.
     */
    public static final ScannerViewModelKeySetFactory INSTANCE = new ScannerViewModelKeySetFactory();

    public static ScannerViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
