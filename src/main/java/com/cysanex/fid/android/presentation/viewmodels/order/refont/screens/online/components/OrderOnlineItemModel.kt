package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import android.os.Parcelable
import androidx.annotation.StringRes
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.OrderHeaderModel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import kotlinx.parcelize.Parcelize

/**
 * What the card of an online order shows: its header, its progress steps and status label, its actions and its total.
 */
@Parcelize
data class OrderOnlineItemModel(
    val orderHeaderModel: OrderHeaderModel = OrderHeaderModel(),
    val hasProgressBar: Boolean = true,
    val totalSteps: Int = 0,
    val currentStep: Int = 0,
    @StringRes val textStatus: Int = R.string.online_orders_green_status_step_2,
    val listSafeCares: List<SelfCareType> = emptyList(),
    val totalOrder: String = "",
    val orderType: OrderType = OrderType.Unknown,
    val orderStatus: OrderStatus = OrderStatus.Unknown
) : Parcelable
