/*
 * Decides whether a navigation route keeps the bottom navigation visible. The method returns true
 * for a null route or for an exact match with one of two route strings, which are the same values
 * as the two constants.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CheckoutBasketsListFragmentKt {
    @NotNull
    private static final String BASKET_LIST = "basketList";
    @NotNull
    private static final String SHOPPER_AGENT_GRAPH = "com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentGraph";

    static final boolean isRouteWithBottomNav(String route) {
        // Without a known route the bottom navigation stays visible.
        if (route == null) {
            return true;
        }

        // The match is exact and case-sensitive, so "basketList" gives true while "basketList/1"
        // or "BasketList" gives false.
        return CollectionsKt.listOf(new String[]{"basketList", "com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentGraph"}).contains(route);
    }
}
