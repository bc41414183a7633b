/*
 * Holds a private constant that caps the image count at two.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views;

public final class MixingProductDetailsViewKt {
    private static final int MAX_IMAGES_NUMBER = 2;
}
