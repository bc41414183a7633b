/*
 * Hilt entry point installed in the fragment component. Its single method injects a FacetFragment,
 * and Hilt_FacetFragment.inject calls it on the component that its manager holds.
 */
package com.cysanex.fid.android.product.presentation.ui.facet;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = FacetFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface FacetFragment_GeneratedInjector {
    void injectFacetFragment(FacetFragment facetFragment);
}
