/*
 * Declares the entry point that the fragment component installs, so that a component cast to this
 * interface can fill the injectable fields of a DriveMapBottomSheetFragment.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriveMapBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DriveMapBottomSheetFragment_GeneratedInjector {
  void injectDriveMapBottomSheetFragment(DriveMapBottomSheetFragment driveMapBottomSheetFragment);
}
