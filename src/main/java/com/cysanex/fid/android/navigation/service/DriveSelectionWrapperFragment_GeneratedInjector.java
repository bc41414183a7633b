/*
 * Declares the fragment-component entry point whose single method lets a component instance inject
 * the fields of a DriveSelectionWrapperFragment.
 */
package com.cysanex.fid.android.navigation.service;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = DriveSelectionWrapperFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DriveSelectionWrapperFragment_GeneratedInjector {
  void injectDriveSelectionWrapperFragment(DriveSelectionWrapperFragment driveSelectionWrapperFragment);
}
