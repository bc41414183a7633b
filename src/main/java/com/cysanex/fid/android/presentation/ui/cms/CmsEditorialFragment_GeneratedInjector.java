/*
 * Entry point in Hilt's fragment component; Hilt_CmsEditorialFragment casts its generated
 * component to this to inject the fragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.cms;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmsEditorialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmsEditorialFragment_GeneratedInjector {
  void injectCmsEditorialFragment(CmsEditorialFragment cmsEditorialFragment);
}
