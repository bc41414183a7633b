package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Actions a coupon button can trigger. Only ACTIVATE, REMOVE, CONVERT and HIDE show a loader; the
 * others act at once in the UI.
 */
public enum CouponButtonAction {

    /** When coupon is not yet activated */
    ACTIVATE(true),

    /** When coupon is already activated */
    REMOVE(true),

    /** When coupon is already activated by cash register */
    CONVERT(true),

    /** Open coupon product list overlay */
    VIEW_PRODUCTS(false),

    /** Verify product in coupon product list overlay */
    VERIFY_PRODUCT(false),

    /** Open the generic coupon terms overlay */
    VIEW_CONDITIONS(false),

    /** Hide action */
    HIDE(true),

    /** Open barcode scan activity */
    SCAN(false),

    /** Close current overlay/dialog/activity */
    CLOSE(false)
    ;

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of a new
     * array copy.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Whether the action button shows a loader
     */
    private final boolean showsLoader;

    CouponButtonAction(boolean showsLoader) {
        this.showsLoader = showsLoader;
    }

    @NotNull
    public static EnumEntries<CouponButtonAction> getEntries() {
        return $ENTRIES;
    }

    public final boolean getShowsLoader() {
        return showsLoader;
    }

}
