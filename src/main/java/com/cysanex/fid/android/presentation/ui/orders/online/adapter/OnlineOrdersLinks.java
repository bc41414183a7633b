/*
 * Holds one constant: the web address of the online orders page, as a non-null string.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter;

import org.jetbrains.annotations.NotNull;

public final class OnlineOrdersLinks {

    @NotNull
    public static final String ONLINE_ORDERS_URL = "https://www.shop.example/mon-compte/mes-achats/en-ligne/";
}
