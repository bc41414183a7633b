/*
 * Supplies Dagger with a BarcodeScanner by calling ScanModule.Companion.buildBareCodeScanner() and
 * rejecting a null result. The factory holds no state, so a single shared instance serves all
 * callers.
 */
package com.cysanex.fid.android.scan.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.mlkit.vision.barcode.BarcodeScanner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanModule_Companion_BuildBareCodeScannerFactory implements Factory<BarcodeScanner> {
  @Override
  public BarcodeScanner get() {
    // Delegates on every call and keeps no scanner here.
    return buildBareCodeScanner();
  }

  public static ScanModule_Companion_BuildBareCodeScannerFactory create() {
    // Returns the same holder instance on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScanner buildBareCodeScanner() {
    // Throws NullPointerException if the companion method returns null, so null never passes into
    // the graph.
    return Preconditions.checkNotNullFromProvides(ScanModule.Companion.buildBareCodeScanner());
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only when create() first accesses it.
   */
  public static final class InstanceHolder {
    static final ScanModule_Companion_BuildBareCodeScannerFactory INSTANCE = new ScanModule_Companion_BuildBareCodeScannerFactory();

    private InstanceHolder() {
    }
  }
}
