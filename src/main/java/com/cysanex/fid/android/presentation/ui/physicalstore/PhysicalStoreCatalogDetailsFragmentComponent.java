/*
 * Declares the Hilt entry point, installed in the fragment component, that fills the injected
 * fields of PhysicalStoreCatalogDetailsFragment.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PhysicalStoreCatalogDetailsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PhysicalStoreCatalogDetailsFragmentComponent {
    void injectCatalogDetailsFragment(PhysicalStoreCatalogDetailsFragment physicalStoreCatalogDetailsFragment);
}
