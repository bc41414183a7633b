package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution;

@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = SubstitutionBottomSheetFragment.class)
@pj.e_2
public interface SubstitutionBottomSheetComponent {
    /**
     * Called once from SubstitutionBottomSheetBase.inject to fill the fragment's fields.
     */
    void inject(SubstitutionBottomSheetFragment fragment);
}
