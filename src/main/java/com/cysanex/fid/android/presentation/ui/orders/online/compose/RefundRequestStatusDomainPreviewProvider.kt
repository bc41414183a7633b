package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain

/**
 * Every refund request status with its default colours and texts, for the refund card's previews.
 * The Kotlin form of the Java file beside it, whose calls of the statuses' compiled constructors
 * javac cannot reach.
 */
internal class RefundRequestStatusDomainPreviewProvider : PreviewParameterProvider<RefundRequestStatusDomain> {
    override val values: Sequence<RefundRequestStatusDomain> = sequenceOf(
        RefundRequestStatusDomain.Sent(),
        RefundRequestStatusDomain.Checking(),
        RefundRequestStatusDomain.Processing(),
        RefundRequestStatusDomain.AwaitingItems(),
        RefundRequestStatusDomain.Processed(),
        RefundRequestStatusDomain.Reimbursed(),
        RefundRequestStatusDomain.Refused(),
        RefundRequestStatusDomain.Unknown(),
    )
}
