/*
 * Declares the entry point, installed in the fragment component, through which a component
 * instance injects the fields of a CatalogsFragment.
 */
package com.cysanex.fid.android.navigation.catalogs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CatalogsFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CatalogsFragment_GeneratedInjector {
  void injectCatalogsFragment(CatalogsFragment catalogsFragment);
}
