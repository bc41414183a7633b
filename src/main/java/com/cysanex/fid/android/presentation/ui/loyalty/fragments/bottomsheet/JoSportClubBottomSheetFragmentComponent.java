package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

/**
 * Injects JoSportClubBottomSheetFragment. BaseJoSportClubBottomSheetFragment.inject() calls it at
 * most once.
 */
@pj.e_2
@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = JoSportClubBottomSheetFragment.class)
public interface JoSportClubBottomSheetFragmentComponent {
    void injectJoSportClubBottomSheetFragment(JoSportClubBottomSheetFragment joSportClubBottomSheetFragment);
}
