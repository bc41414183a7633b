/*
 * Represents the home order slot as either empty or holding exactly one order model.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.presentation.models.HomeOrderModel

sealed interface OrderState {
    data object Empty : OrderState
    data class Order(val homeOrderModel: HomeOrderModel) : OrderState
}
