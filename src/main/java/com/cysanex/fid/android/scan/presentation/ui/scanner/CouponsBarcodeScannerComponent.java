/*
 * Entry point installed in Hilt's fragment component. BaseCouponsBarcodeScannerFragment.inject()
 * casts the component to this type and calls injectFragment() at most once per fragment.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanner;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CouponsBarcodeScannerFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CouponsBarcodeScannerComponent {
    void injectFragment(CouponsBarcodeScannerFragment couponsBarcodeScannerFragment);
}
