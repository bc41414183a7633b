package com.cysanex.fid.android.presentation.ui.scan;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.InjectorEntryPoint;

/**
 * Entry point that HiltWidgetBindingFragment.inject() casts its component to, to inject the
 * fragment.
 */
@OriginatingElement(
    topLevelClass = ScanOnBoardingFragment.class
)
@InstallIn({FragmentComponent.class})
@InjectorEntryPoint
public interface ScanOnBoardingComponent {
  // Called only through HiltWidgetBindingFragment.inject(), at most once per fragment.
  void inject(ScanOnBoardingFragment fragment);
}
