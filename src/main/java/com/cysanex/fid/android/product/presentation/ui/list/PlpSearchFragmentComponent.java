/*
 * Declares the entry point that PlpSearchFragmentBase.inject reaches by casting its component;
 * installed in Hilt's FragmentComponent.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PlpSearchFragment.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PlpSearchFragmentComponent {
  void inject(PlpSearchFragment plpSearchFragment);
}
