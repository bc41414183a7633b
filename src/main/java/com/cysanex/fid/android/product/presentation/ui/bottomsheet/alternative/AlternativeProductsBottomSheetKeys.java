/*
 * Holds a single string constant, so every user refers to the same literal.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative;

import org.jetbrains.annotations.NotNull;

public final class AlternativeProductsBottomSheetKeys {

    @NotNull
    public static final String DISMISS_KEY = "alternativeProductsBottomSheetDismissKey";
}
