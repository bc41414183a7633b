/*
 * Declares the FragmentComponent entry point whose single method is called by
 * Hilt_JoSportClubBottomSheetFragment.inject to inject a JoSportClubBottomSheetFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = JoSportClubBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface JoSportClubBottomSheetFragment_GeneratedInjector {
  void injectJoSportClubBottomSheetFragment(JoSportClubBottomSheetFragment joSportClubBottomSheetFragment);
}
