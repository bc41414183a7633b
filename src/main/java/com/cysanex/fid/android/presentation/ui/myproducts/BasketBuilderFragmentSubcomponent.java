/*
 * Entry-point interface, installed in the fragment component, through which a
 * BasketBuilderFragment has its fields filled by inject.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BasketBuilderFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BasketBuilderFragmentSubcomponent {
  void inject(BasketBuilderFragment fragment);
}
