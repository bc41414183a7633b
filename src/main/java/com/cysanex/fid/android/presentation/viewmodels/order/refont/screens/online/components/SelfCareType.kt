package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cysanex.fid.android.R

/**
 * The actions an online order offers on its card in the orders list, each with its icon and label.
 */
enum class SelfCareType(@DrawableRes val iconResId: Int, @StringRes val txtResId: Int) {
    ADD_FORGOTTEN_PRODUCTS(R.drawable.ds_ic_add_product, R.string.additional_order_add_products),
    ASK_REFUND(R.drawable.ds_ic_order_history_refund, R.string.order_ask_refund),
    CHANGE_SLOT(R.drawable.ds_ic_calendar, R.string.order_online_postpone_title),
    CANCEL_ORDER(R.drawable.ds_ic_close, R.string.order_txt_cancel_order),
    WITHDRAWAL_VOUCHER(R.drawable.ds_ic_receipt, R.string.order_withdrawal),
    FOLLOW_COMMAND(R.drawable.ds_ic_straight_arrows_right, R.string.order_txt_follow_command),
    RE_ORDER(R.drawable.ds_ic_refresh, R.string.re_order_products_txt),
}
