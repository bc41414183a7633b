/*
 * Entry point installed in the fragment component. Hilt_PhysicalStoreMapWrapperFragment.inject
 * casts the component to this interface and calls its single method to fill
 * PhysicalStoreMapWrapperFragment's injected fields.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhysicalStoreMapWrapperFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhysicalStoreMapWrapperFragment_GeneratedInjector {
  void injectPhysicalStoreMapWrapperFragment(PhysicalStoreMapWrapperFragment physicalStoreMapWrapperFragment);
}
