/*
 * Renders the refund requests info component with two fixed refund requests, so that both a Sent
 * and a Processed status appear. Each request holds two refund entries. A lambda stored in an
 * object forwards to the private composable that builds the data, so every caller uses one shared
 * instance.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.RefundDomain
import com.cysanex.fid.android.domain.models.RefundRequestDomain
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain
import com.cysanex.fid.android.domain.models.refund.Amount

internal object ComposableSingletonsRefundRequestsInfoComponent {
    internal val `lambda$1023973749`: @Composable () -> Unit = {
        `lambda$1023973749$lambda$0`()
    }

    @Composable
    private fun `lambda$1023973749$lambda$0`() {
        // The two requests differ only in their status and in the first entry's amount, which
        // makes the per-status rendering easy to compare; onRefundClick does nothing, so tapping a
        // request has no effect.
        RefundRequestsInfoComponent(
            refundRequests = listOf(
                RefundRequestDomain(
                    "2025-06-01",
                    "2025-06-02",
                    RefundRequestStatusDomain.Sent(),
                    listOf(
                        RefundDomain(
                            "Remboursement",
                            Amount(32, 2, "EUR"),
                            null,
                            "REMBTR240005"
                        ),
                        RefundDomain("Code Promo", Amount(50, 2, "EUR"), null, "REMBTR240005")
                    )
                ),
                RefundRequestDomain(
                    "2025-06-01",
                    "2025-06-02",
                    RefundRequestStatusDomain.Processed(),
                    listOf(
                        RefundDomain(
                            "Remboursement",
                            Amount(20, 2, "EUR"),
                            null,
                            "REMBTR240005"
                        ),
                        RefundDomain("Code Promo", Amount(50, 2, "EUR"), null, "REMBTR240005")
                    )
                )
            ),
            onRefundClick = { }
        )
    }
}
