/*
 * Hilt entry point in the fragment component; its inject method fills the substitution bottom
 * sheet fragment's injected fields.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SubstitutionBottomSheetFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SubstitutionBottomSheetComponent {
    void inject(SubstitutionBottomSheetFragment fragment);
}
