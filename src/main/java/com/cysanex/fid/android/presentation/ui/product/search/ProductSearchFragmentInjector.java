/*
 * Entry point in the fragment component that HiltProductSearchFragment casts its component to,
 * calling inject once per instance to fill the fragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductSearchFragmentInjector {
  void inject(ProductSearchFragment fragment);
}
