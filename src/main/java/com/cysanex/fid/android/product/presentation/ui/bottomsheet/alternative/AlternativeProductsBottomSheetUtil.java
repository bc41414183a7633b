/*
 * Declares an empty final class with no fields or methods.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative;

public final class AlternativeProductsBottomSheetUtil {
}
