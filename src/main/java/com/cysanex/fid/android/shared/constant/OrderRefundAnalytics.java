/*
 * Gathers analytics values for the order refund flow: a screen name for each step, the shared
 * screen class and event category, a validation event name per step, and the promo-code refund
 * event.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OrderRefundAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final OrderRefundAnalytics INSTANCE = new OrderRefundAnalytics();

    /**
     * Step screen names run selection, detail, recap and success; each pairs with the
     * REMBOURSEMENT_*_VALIDER event for the same step below.
     */
    @NotNull
    public static final String PRODUCT_SELECTION_SCREEN_NAME_VALUE = "selection";

    /**
     * Same string as REFUND_SCREEN_CLASS_VALUE, but used as the event category rather than as a
     * screen class.
     */
    @NotNull
    public static final String REFUND_EVENT_CATEGORY = "remboursement";

    @NotNull
    public static final String REFUND_REASON_DETAIL_SCREEN_NAME_VALUE = "detail";

    @NotNull
    public static final String REFUND_RECAP_SCREEN_NAME = "recap";

    /**
     * The promo-code action is hyphenated while its event name uses underscores, so each value
     * must go to its matching analytics field.
     */
    @NotNull
    public static final String REFUND_REQUEST_PROMO_CODE_EVENT_ACTION = "remboursement-code-promo";

    @NotNull
    public static final String REFUND_REQUEST_PROMO_CODE_EVENT_NAME = "compte_commande_remboursementcodepromo";

    @NotNull
    public static final String REFUND_SCREEN_CLASS_VALUE = "remboursement";

    @NotNull
    public static final String REFUND_SUCCESS_SCREEN_NAME = "succes";

    @NotNull
    public static final String REFUND_SUCCES_EVENT_NAME = "remboursement_succes";

    @NotNull
    public static final String REMBOURSEMENT_DETAIL_VALIDER = "remboursement_detail_valider";

    @NotNull
    public static final String REMBOURSEMENT_RECAP_VALIDER = "remboursement_recap_valider";

    @NotNull
    public static final String REMBOURSEMENT_SELECTION_VALIDER = "remboursement_selection_valider";

    @NotNull
    public static final String REMBOURSEMENT_SUCCES_VALIDER = "remboursement_succes_valider";

    @NotNull
    public static final String VALIDER_VALUE = "valider";

    private OrderRefundAnalytics() {
    }
}
