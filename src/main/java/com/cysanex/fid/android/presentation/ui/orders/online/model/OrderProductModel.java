/*
 * An OrdersOnlineDetailsModel that also exposes a category, a name and a picture path, all
 * non-null strings.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model;

import org.jetbrains.annotations.NotNull;

public interface OrderProductModel extends OrdersOnlineDetailsModel {
    @NotNull
    String getCategory();

    @NotNull
    String getName();

    @NotNull
    String getPicturePath();
}
