/*
 * Declares the FragmentComponent entry point that BaseJoSportClubBottomSheetFragment.inject casts
 * its component to. That method then passes itself as a JoSportClubBottomSheetFragment to have its
 * members filled.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = JoSportClubBottomSheetFragment.class)
public interface JoSportClubBottomSheetFragmentComponent {
    void injectJoSportClubBottomSheetFragment(JoSportClubBottomSheetFragment joSportClubBottomSheetFragment);
}
