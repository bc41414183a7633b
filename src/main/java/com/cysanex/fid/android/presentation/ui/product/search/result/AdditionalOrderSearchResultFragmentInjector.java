/*
 * Entry point installed in the fragment component. The base class casts its component to this type
 * and calls injectFragment to fill the fragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AdditionalOrderSearchResultFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AdditionalOrderSearchResultFragmentInjector {
  void injectFragment(AdditionalOrderSearchResultFragment fragment);
}
