/*
 * Entry-point interface, installed in the fragment component, through which a
 * SuccessCreateCardFragment has its fields filled by inject.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SuccessCreateCardFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SuccessCreateCardFragmentSubcomponent {
  void inject(SuccessCreateCardFragment fragment);
}
