/*
 * Declares the one injection method the fragment component must expose for
 * BrandPageWrapperFragment. Hilt_BrandPageWrapperFragment casts its component to this interface
 * and calls it once per instance.
 */
package com.cysanex.fid.android.presentation.ui.brand_page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandPageWrapperFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandPageWrapperFragment_GeneratedInjector
{
    void injectBrandPageWrapperFragment(BrandPageWrapperFragment brandPageWrapperFragment);
}
