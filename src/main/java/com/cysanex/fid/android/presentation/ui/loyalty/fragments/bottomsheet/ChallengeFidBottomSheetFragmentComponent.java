package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

/**
 * Injects ChallengeFidBottomSheetFragment. Called once per instance from
 * BaseChallengeFidBottomSheetFragment.inject().
 */
@pj.e_2
@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = ChallengeFidBottomSheetFragment.class)
public interface ChallengeFidBottomSheetFragmentComponent {
    void injectChallengeFidBottomSheetFragment(ChallengeFidBottomSheetFragment challengeFidBottomSheetFragment);
}
