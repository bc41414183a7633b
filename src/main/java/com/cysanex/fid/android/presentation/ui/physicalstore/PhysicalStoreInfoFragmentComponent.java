/*
 * Hilt entry point, installed in the fragment component, that injects PhysicalStoreInfoFragment's
 * fields.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PhysicalStoreInfoFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PhysicalStoreInfoFragmentComponent {
    void injectInfoFragment(PhysicalStoreInfoFragment physicalStoreInfoFragment);
}
