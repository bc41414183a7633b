/*
 * An entry point in the fragment component that LuckyCartBottomSheetDialogFragment's base class
 * uses for injection. Hilt_LuckyCartBottomSheetDialogFragment.inject casts its component to this
 * interface and calls the method.
 */
package com.cysanex.fid.android.presentation.ui.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = LuckyCartBottomSheetDialogFragment.class
)
public interface LuckyCartBottomSheetDialogFragment_GeneratedInjector {
  void injectLuckyCartBottomSheetDialogFragment(LuckyCartBottomSheetDialogFragment luckyCartBottomSheetDialogFragment);
}
