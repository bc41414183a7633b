/*
 * Entry point through which the fragment-level component injects a BarcodeScannerFragment;
 * HiltBindingFragment.inject() casts its component to this type and calls inject.
 */
package com.cysanex.fid.android.presentation.ui.scan;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import internal.InjectorEntryPoint;

@OriginatingElement(
    topLevelClass = BarcodeScannerFragment.class
)
@InstallIn({FragmentComponent.class})
@InjectorEntryPoint
public interface BarcodeScannerComponent {
  void inject(BarcodeScannerFragment fragment);
}
