package com.cysanex.fid.android.scan.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jw.a_2;

/**
 * Holds no state, so create() always returns the one shared instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanModule_Companion_BuildBareCodeScannerFactory implements Factory<a_2> {
  @Override
  public a_2 get() {
    return buildBareCodeScanner();
  }

  public static ScanModule_Companion_BuildBareCodeScannerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static a_2 buildBareCodeScanner() {
    return Preconditions.f(ScanModule.Companion.buildBareCodeScanner());
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and JVM class initialization
   * makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final ScanModule_Companion_BuildBareCodeScannerFactory INSTANCE = new ScanModule_Companion_BuildBareCodeScannerFactory();

    private InstanceHolder() {
    }
  }
}
