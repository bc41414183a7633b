/*
 * Holds dismissKey, a fixed string constant used with the substitution bottom sheet's dismissal.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution;

import org.jetbrains.annotations.NotNull;

public final class SubstitutionBottomSheetKeys {

    @NotNull
    public static final String dismissKey = "substitutionBottomSheetDismissKey";

}
