/*
 * Hilt entry point in the fragment component through which HiltBottomSheetBaseFragment injects a
 * StoreFacilitiesBottomSheetFragment; its one method does all field injection.
 */
package com.cysanex.fid.android.storelocator.ui.fragments;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StoreFacilitiesBottomSheetFragment.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface StoreFacilitiesBottomSheetFragmentComponent {
  void inject(StoreFacilitiesBottomSheetFragment storeFacilitiesBottomSheetFragment);
}
