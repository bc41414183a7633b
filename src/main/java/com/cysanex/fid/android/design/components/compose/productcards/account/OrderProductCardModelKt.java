/*
 * Supplies sample order product cards. A single substitute card is created statically, and
 * getOrder builds a new card on each call that nests that shared substitute.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account;

import org.jetbrains.annotations.NotNull;

public final class OrderProductCardModelKt {

    /**
     * Created once at class initialisation. Every card returned by getOrder refers to this one
     * instance, so any change made to it shows in all of them.
     */
    private static final OrderProductCardModel ordersubstitue =
            new OrderProductCardModel("", "PAYSAN BRETON", "Beurre Doux Moulé", "le moulé de 250g",
                    "Beurre", null, null, 6.38, 1.2, null, null,
                    OrderProductCardType.PARTIALLY_DELIVERED, 20, 0, null,
                    2, false, null, 0, "", null, null, null, false, 15861344, null);

    @NotNull
    public static final OrderProductCardModel getOrder() {
        // A new outer card is built on each call. Its eleventh argument is the shared
        // ordersubstitue, and its card type is PARTIALLY_DELIVERED, the same type the substitute
        // uses.
        return new OrderProductCardModel("123456789", "ACME BASICS’",
                "Fromage blanc nature 3% MG est si on a un text teterterteruyuyuytertert", "le pot d'1Kg", "Fromage",
                null, null, 123.45, 121.2, null, ordersubstitue,
                OrderProductCardType.PARTIALLY_DELIVERED, 1222, 1, null,
                1, false, null, 0, "", null, null, null, false, 15860320, null);
    }
}
