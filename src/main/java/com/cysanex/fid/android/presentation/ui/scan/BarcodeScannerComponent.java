package com.cysanex.fid.android.presentation.ui.scan;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.InjectorEntryPoint;

/**
 * Entry point that HiltBindingFragment.inject() casts this fragment's component to, to inject it.
 */
@OriginatingElement(
    topLevelClass = BarcodeScannerFragment.class
)
@InstallIn({FragmentComponent.class})
@InjectorEntryPoint
public interface BarcodeScannerComponent {
  void inject(BarcodeScannerFragment fragment);
}
