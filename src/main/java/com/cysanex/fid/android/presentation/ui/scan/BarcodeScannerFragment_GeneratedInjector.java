/*
 * Declares the entry point that lets the fragment component inject BarcodeScannerFragment, reached
 * by a cast in its base class's inject method.
 */
package com.cysanex.fid.android.presentation.ui.scan;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = BarcodeScannerFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface BarcodeScannerFragment_GeneratedInjector {
    void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment);
}
