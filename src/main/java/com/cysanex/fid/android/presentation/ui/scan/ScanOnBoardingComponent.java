/*
 * Entry point through which the fragment-level component injects a ScanOnBoardingFragment;
 * HiltWidgetBindingFragment.inject() casts its component to this type and calls it.
 */
package com.cysanex.fid.android.presentation.ui.scan;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import internal.InjectorEntryPoint;

@OriginatingElement(
    topLevelClass = ScanOnBoardingFragment.class
)
@InstallIn({FragmentComponent.class})
@InjectorEntryPoint
public interface ScanOnBoardingComponent {
  void inject(ScanOnBoardingFragment fragment);
}
