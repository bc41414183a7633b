/*
 * Entry point that Hilt installs in FragmentComponent. CatalogsFragmentBase.inject casts the
 * object from generatedComponent() to this interface and calls injectFragment once per fragment.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    value = FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = CatalogsFragment.class
)
@GeneratedEntryPoint
public interface CatalogsFragmentComponent {
  /**
   * Injects the Hilt-enabled fragment {@code fragment}
   */
  void injectFragment(CatalogsFragment fragment);
}
