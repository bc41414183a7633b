/*
 * Marker interface with no members; OrderProductModel and OrdersOnlineDetailsReplacementInfoModel
 * both implement it.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model;

public interface OrdersOnlineDetailsModel {
}
