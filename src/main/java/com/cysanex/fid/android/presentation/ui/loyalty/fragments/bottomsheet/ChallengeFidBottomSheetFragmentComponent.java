/*
 * Hilt entry point in FragmentComponent used by BaseChallengeFidBottomSheetFragment.inject. That
 * method casts the fragment's component to this interface to inject a
 * ChallengeFidBottomSheetFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ChallengeFidBottomSheetFragment.class)
public interface ChallengeFidBottomSheetFragmentComponent {
    void injectChallengeFidBottomSheetFragment(ChallengeFidBottomSheetFragment challengeFidBottomSheetFragment);
}
