package com.cysanex.fid.android.navigation.service;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@a_2(
    topLevelClass = DriveSelectionWrapperFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface DriveSelectionWrapperFragment_GeneratedInjector {
  /**
   * Called by Hilt_DriveSelectionWrapperFragment.inject(), at most once per fragment because of
   * its injected flag.
   */
  void injectDriveSelectionWrapperFragment(DriveSelectionWrapperFragment driveSelectionWrapperFragment);
}
