package com.cysanex.fid.android.loyalty.presentation.presenters;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 16},
        bv = {1, 0, 3},
        k = 2,
        d1 = {"\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0003"},
        d2 = {"CARD_TYPE_DEFAULT", "", "NB_COUPON_MIN", "app_release"}
)
public final class LoyaltyDetailViewPresenterKt {
    public static final int NB_COUPON_MIN = 0;
    public static final int CARD_TYPE_DEFAULT = 3;
}
