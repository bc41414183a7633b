/*
 * Declares the method the fragment component implements to fill a DriveSummaryFragment's fields.
 * Hilt_DriveSummaryFragment.inject casts its component to this interface and calls it.
 */
package com.cysanex.fid.android.service.presentation.ui.drive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriveSummaryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DriveSummaryFragment_GeneratedInjector {
    void injectDriveSummaryFragment(DriveSummaryFragment driveSummaryFragment);
}
