/*
 * Entry point installed in Hilt's FragmentComponent that declares the member-injection method for
 * PhysicalStoreCatalogDetailsFragment. Hilt_PhysicalStoreCatalogDetailsFragment.inject() casts the
 * fragment component to this interface and calls the method, guarded by a flag so it runs once per
 * fragment instance.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PhysicalStoreCatalogDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PhysicalStoreCatalogDetailsFragment_GeneratedInjector {
    void injectPhysicalStoreCatalogDetailsFragment(PhysicalStoreCatalogDetailsFragment physicalStoreCatalogDetailsFragment);
}
