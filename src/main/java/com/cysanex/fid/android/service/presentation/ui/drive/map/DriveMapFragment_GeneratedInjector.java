/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DriveMapFragment receives its member injection when Hilt builds that component.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriveMapFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DriveMapFragment_GeneratedInjector {
    void injectDriveMapFragment(DriveMapFragment driveMapFragment);
}
