/*
 * Entry point through which the fragment-level component injects the members of a
 * ChallengeFidDialogFragment.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = ChallengeFidDialogFragment.class
)
@GeneratedEntryPoint
public interface ChallengeFidFragmentInjector {
    // Takes the fragment itself and sets every member it marks for injection.
    void inject(ChallengeFidDialogFragment fragment);
}
