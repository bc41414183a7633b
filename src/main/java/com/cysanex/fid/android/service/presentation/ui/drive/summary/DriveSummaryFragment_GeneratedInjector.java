/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DriveSummaryFragment receives its member injection when Hilt builds that component.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.summary;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriveSummaryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DriveSummaryFragment_GeneratedInjector {
    void injectDriveSummaryFragment(DriveSummaryFragment driveSummaryFragment);
}
