/*
 * Hilt entry point in the fragment component that gives the validation store fragment its injected
 * fields.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ValidationDallaBexStoreFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ValidationDallaBexStoreFragmentComponent {
    /**
     * Single entry point that fills the injected fields of ValidationDallaBexStoreFragment.
     */
    void injectValidationDallaBexStoreFragment(ValidationDallaBexStoreFragment validationDallaBexStoreFragment);
}
