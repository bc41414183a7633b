/*
 * Renders a downloaded order receipt as a full-screen PDF under a header whose title depends on
 * the receipt kind and whose subtitle carries the order date. The PDF is drawn by a view-based
 * reader embedded through AndroidView. The date passes through a local helper that returns a
 * fallback string instead of letting a formatting exception escape.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeaderSubtitle
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.shared_core.extension.formatOrdersOfflineDate
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.cysanex.fid.android.widget.PDFReader

/**
 * filePath goes straight to the reader, while orderDetails and receipt only feed the header;
 * onNavigateUp runs when the header's back action is tapped.
 */
@Composable
fun OrderOfflineReceiptScreen(
    orderDetails: OrderDetailParam,
    receipt: DownloadReceipt,
    onNavigateUp: () -> Unit,
    filePath: String
) {
    // Only BillReceipt gets the bill title; every other DownloadReceipt subtype falls to the bank
    // receipt title.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DsColor.backgroundGrey),
        topBar = {
            val headerTitle = when (receipt) {
                is DownloadReceipt.BillReceipt -> stringResource(id = R.string.order_details_bill_receipt_title)
                else -> stringResource(id = R.string.order_details_bank_receipt_title)
            }
            NavigationHeaderSubtitle(
                title = headerTitle,
                subtitle = stringResource(R.string.order_details_subtitle, formatDateSafely(orderDetails.orderDate)),
                ctaLabel = stringResource(id = R.string.accessibility_return_to_previous_page),
                onCtaClick = onNavigateUp
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(DsColor.grey80),
                contentAlignment = Alignment.Center
            ) {
                // factory creates the reader once and opens the file; update runs after creation
                // and on later recompositions, so a new filePath reaches the existing view and the
                // file may be opened again right after creation.
                AndroidView(
                    factory = { context ->
                        PDFReader(context).apply {
                            openPdf(filePath)
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { pdfReader ->
                        pdfReader.openPdf(filePath)
                    }
                )

            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun OrderOfflineReceiptScreenPreview() {
    OneAppThemeM3 {
        // A bill receipt is passed, so the preview shows the bill title in the header.
        OrderOfflineReceiptScreen(
            orderDetails = OrderDetailParam("", "", "", "", ""),
            receipt = DownloadReceipt.BillReceipt,
            onNavigateUp = {},
            filePath = ""
        )
    }
}

/**
 * Safely formats a date string, returning the original string on failure
 * and an empty string when there is no date
 */
private fun formatDateSafely(date: String?): String {
    // A null date yields an empty string without calling the formatter; if formatting throws, the
    // error is logged and the raw string is shown as-is.
    return try {
        date?.formatOrdersOfflineDate() ?: ""
    } catch (e: Exception) {
        DebugTracer.error("Date formatting failed for: $date", e)
        date ?: ""
    }
}
