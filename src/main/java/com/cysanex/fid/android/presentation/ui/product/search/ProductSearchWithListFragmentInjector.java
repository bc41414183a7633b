/*
 * Entry point in the fragment component; HiltProductSearchWithListFragment casts its component to
 * this type and calls inject, guarded by its injected flag.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductSearchWithListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductSearchWithListFragmentInjector {
  void inject(ProductSearchWithListFragment fragment);
}
