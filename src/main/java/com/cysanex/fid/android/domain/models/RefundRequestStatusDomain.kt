/*
 * Models each refund request state as a sealed set of data classes whose default constructor
 * values carry the display styling: a background colour, a label colour, and string resource IDs
 * for the label and a description. Because the interface is sealed, a `when` over it can be
 * exhaustive without an else branch. A caller gets a fully styled status by constructing a case
 * with no arguments, can override any default per instance, and data-class equality compares all
 * four values.
 */
package com.cysanex.fid.android.domain.models

import androidx.compose.ui.graphics.Color
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor

sealed interface RefundRequestStatusDomain {

    val backgroundColor: Color
    /**
     * Holds an Android string resource ID rather than text, so it must be resolved through
     * resources before display; the same applies to description.
     */
    val label: Int
    val labelColor: Color
    val description: Int

    data class Sent(
        override val backgroundColor: Color = DsColor.blueExtraLight,
        override val label: Int = R.string.order_online_details_refund_status_sent,
        override val labelColor: Color = DsColor.functionalInformation,
        override val description: Int = R.string.order_online_details_refund_status_description_remboursement_estime,
    ) : RefundRequestStatusDomain

    data class Checking(
        override val backgroundColor: Color = DsColor.orangeExtraLight,
        override val label: Int = R.string.order_online_details_refund_status_checking,
        override val labelColor: Color = DsColor.orangeDark,
        override val description: Int = R.string.order_online_details_refund_status_description_remboursement_estime,
    ) : RefundRequestStatusDomain

    /**
     * Same values as Sent except the label resource, and a no-argument Processing still never
     * equals a no-argument Sent because they are different classes.
     */
    data class Processing(
        override val backgroundColor: Color = DsColor.blueExtraLight,
        override val label: Int = R.string.order_online_details_refund_status_processing,
        override val labelColor: Color = DsColor.functionalInformation,
        override val description: Int = R.string.order_online_details_refund_status_description_remboursement_estime,
    ) : RefundRequestStatusDomain

    /**
     * Processed and Reimbursed share one description resource, unlike Sent, Checking, Processing
     * and AwaitingItems, which all use the estimate description.
     */
    data class Processed(
        override val backgroundColor: Color = DsColor.blueExtraLight,
        override val label: Int = R.string.order_online_details_refund_status_processed,
        override val labelColor: Color = DsColor.functionalInformation,
        override val description: Int = R.string.order_online_details_refund_status_description_remboursement,
    ) : RefundRequestStatusDomain

    data class Reimbursed(
        override val backgroundColor: Color = DsColor.greenExtraLight,
        override val label: Int = R.string.order_online_details_refund_status_reimbursed,
        override val labelColor: Color = DsColor.greenDell,
        override val description: Int = R.string.order_online_details_refund_status_description_remboursement,
    ) : RefundRequestStatusDomain

    data class Refused(
        override val backgroundColor: Color = DsColor.redExtraLight,
        override val label: Int = R.string.order_online_details_refund_status_refused,
        override val labelColor: Color = DsColor.redDark,
        override val description: Int = R.string.order_online_details_refund_status_description_remboursement_refuse,
    ) : RefundRequestStatusDomain

    data class AwaitingItems(
        override val backgroundColor: Color = DsColor.orangeExtraLight,
        override val label: Int = R.string.order_online_details_refund_status_awaiting_items,
        override val labelColor: Color = DsColor.orangeDark,
        override val description: Int = R.string.order_online_details_refund_status_description_remboursement_estime,
    ) : RefundRequestStatusDomain

    /**
     * Reuses the processing label, so on screen it reads like Processing; only the white
     * background, primary label colour and its own description set it apart.
     */
    data class Unknown(
        override val backgroundColor: Color = DsColor.white,
        override val label: Int = R.string.order_online_details_refund_status_processing,
        override val labelColor: Color = DsColor.mainPrimary,
        override val description: Int = R.string.order_online_details_refund_status_description_unknown,
    ) : RefundRequestStatusDomain
}
