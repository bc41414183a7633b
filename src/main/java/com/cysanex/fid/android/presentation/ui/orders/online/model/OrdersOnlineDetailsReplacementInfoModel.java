/*
 * Details entry with no fields that implements OrdersOnlineDetailsModel; its $stable constant is
 * 0.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class OrdersOnlineDetailsReplacementInfoModel implements OrdersOnlineDetailsModel {
    public static final int $stable = 0;
}
