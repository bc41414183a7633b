/*
 * Hilt entry point in the fragment component that lets the generated base fragment inject a
 * FacilitiesSearchFragment's fields with one inject call.
 */
package com.cysanex.fid.android.storelocator.ui.fragments;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FacilitiesSearchFragment.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FacilitiesSearchFragmentComponent {
  void inject(FacilitiesSearchFragment facilitiesSearchFragment);
}
