/*
 * Declares the entry point, installed in FragmentComponent, through which
 * Hilt_ChallengeFidBottomSheetFragment.inject casts its component and fills the members of a
 * ChallengeFidBottomSheetFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = ChallengeFidBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChallengeFidBottomSheetFragment_GeneratedInjector {
  void injectChallengeFidBottomSheetFragment(ChallengeFidBottomSheetFragment challengeFidBottomSheetFragment);
}
