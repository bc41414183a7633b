/*
 * Declares the entry point that the fragment component implements, so the fragment's base class
 * can cast that component to it and request field injection.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AdditionalOrderSearchResultFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AdditionalOrderSearchResultFragment_GeneratedInjector {
    void injectAdditionalOrderSearchResultFragment(AdditionalOrderSearchResultFragment additionalOrderSearchResultFragment);
}
