/*
 * The home screen holds either one order, wrapped by Order, or nothing, shown by the Empty
 * singleton.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.presentation.models.HomeOrderModel

sealed interface HomeState {
    data class Order(val homeOrderModel: HomeOrderModel) : HomeState

    data object Empty : HomeState
}
