/*
 * Holds a single shared integer constant, columnCount, fixed at 2.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views;

public final class DetailsViewConstants {
   public static final int columnCount = 2;
}
