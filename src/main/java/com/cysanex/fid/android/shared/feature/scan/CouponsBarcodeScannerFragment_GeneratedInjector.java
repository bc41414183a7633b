/*
 * Entry point installed in the fragment component. Hilt_CouponsBarcodeScannerFragment.inject casts
 * the component to this interface and calls its single method to fill the fragment's injected
 * fields.
 */
package com.cysanex.fid.android.shared.feature.scan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponsBarcodeScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponsBarcodeScannerFragment_GeneratedInjector {
  void injectCouponsBarcodeScannerFragment(CouponsBarcodeScannerFragment couponsBarcodeScannerFragment);
}
