/*
 * Fragment-component entry point with one method that fills ScannerFragment's injected members.
 * Hilt_ScannerFragment.inject casts its component to this type and calls that method.
 */
package com.cysanex.fid.android.shared.feature.scan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScannerFragment_GeneratedInjector {
  void injectScannerFragment(ScannerFragment scannerFragment);
}
