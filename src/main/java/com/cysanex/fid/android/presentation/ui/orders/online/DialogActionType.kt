package com.cysanex.fid.android.presentation.ui.orders.online

/**
 * The confirmation asked before an order detail action: downloading the bill, asking a refund or
 * cancelling the order.
 */
enum class DialogActionType {
    DOWNLOAD,
    REFUND,
    CANCEL
}
