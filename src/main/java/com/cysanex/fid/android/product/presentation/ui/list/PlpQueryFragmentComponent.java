/*
 * Declares the entry point that PlpQueryFragmentBase.inject reaches by casting its component;
 * installed in Hilt's FragmentComponent.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PlpQueryFragment.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PlpQueryFragmentComponent {
  void inject(PlpQueryFragment plpQueryFragment);
}
