/*
 * Class with no members; it declares nothing callable or stored.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model;

public final class OrdersOnlineDetailsModelKt {
}
