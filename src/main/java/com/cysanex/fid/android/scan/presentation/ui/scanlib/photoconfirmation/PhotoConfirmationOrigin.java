/*
 * Maps each way of reaching the photo confirmation screen to the string resource for its main
 * button. A caller holding an origin calls getMainButtonTextResId and resolves the returned id
 * through Android resources to get the label.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation;

import com.cysanex.fid.android.scan.R;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enumeration of possible entry points leading to the photo confirmation screen.
 * Used to determine the main button's text.
 */
public enum PhotoConfirmationOrigin {
    ScanScreenBottomSheet(R.string.scanlib_photo_confirmation_main_button_text_origin_scan_bottom_sheet),
    ScanScreenProductCard(R.string.scanlib_photo_confirmation_main_button_text_origin_scan_product_card),
    BasketCheckoutScreen(R.string.scanlib_photo_confirmation_main_button_text_origin_basket_checkout),
    BarcodeScreen(R.string.scanlib_photo_confirmation_main_button_text_origin_barcode_screen);

    /**
     * Built once from values() when the enum class initializes, so getEntries returns the same
     * list of all four constants on every call, in declaration order.
     */
    private static final EnumEntries<PhotoConfirmationOrigin> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int mainButtonTextResId;

    PhotoConfirmationOrigin(@StringRes int mainButtonTextResId) {
        this.mainButtonTextResId = mainButtonTextResId;
    }

    @NotNull
    public static EnumEntries<PhotoConfirmationOrigin> getEntries() {
        return $ENTRIES;
    }

    public final int getMainButtonTextResId() {
        return mainButtonTextResId;
    }
}
