/*
 * Declares the entry point that the fragment component implements, so that the base class of
 * ScanOnBoardingFragment can cast to it and inject that fragment.
 */
package com.cysanex.fid.android.presentation.ui.scan;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ScanOnBoardingFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ScanOnBoardingFragment_GeneratedInjector {
    void injectScanOnBoardingFragment(ScanOnBoardingFragment scanOnBoardingFragment);
}
