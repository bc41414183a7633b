/*
 * Holds two composable lambdas that render OrdersOfflineDetailsHeaderItem with the same
 * OrdersOfflineDetailsModel and the same pdfGenerationStatus string. Both pass empty
 * onDownloadPdfFile and onShareFile callbacks, so triggering either action does nothing. The two
 * lambdas differ only in the boolean flags isDownloadingOrDone and isSharingFile, which are false
 * in the first and true in the second.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel

/**
 * Both flags are false here. In the model, totalAmount 19,47 minus amountCredit 16,37 is 3,10,
 * which moneyDiff holds as −3.1 alongside moneyDiffAdded true.
 */
internal val OrdersOfflineDetailsHeaderItemLambda: @Composable () -> Unit = {
    OrdersOfflineDetailsHeaderItem(
        ordersOfflineDetailsModel = OrdersOfflineDetailsModel(
            marketName = "Demo Store West",
            marketAddress = "",
            amountCredit = "16,37€",
            amountDate = "27/01/2025",
            amountHour = "11:42",
            cdnRefCode = "",
            products = emptyList(),
            totalAmount = "19,47€",
            moneyDiff = -3.1,
            moneyDiffAdded = true,
            payments = emptyList(),
            rootId = "",
            totalDiscount = 0.0,
            rewardGroups = emptyList(),
            amountWithoutDiscount = 0.0,
            identifier = "29-46-1255"
        ),
        pdfGenerationStatus = "04",
        isDownloadingOrDone = false,
        isSharingFile = false,
        onDownloadPdfFile = {
        },
        onShareFile = {
        }
    )
}

/**
 * Uses the same model and status as the first lambda, with isDownloadingOrDone and isSharingFile
 * both true. Change the model in both places to keep the two renderings comparable.
 */
internal val OrdersOfflineDetailsHeaderItemSecondLambda: @Composable () -> Unit = {
    OrdersOfflineDetailsHeaderItem(
        ordersOfflineDetailsModel = OrdersOfflineDetailsModel(
            marketName = "Demo Store West",
            marketAddress = "",
            amountCredit = "16,37€",
            amountDate = "27/01/2025",
            amountHour = "11:42",
            cdnRefCode = "",
            products = emptyList(),
            totalAmount = "19,47€",
            moneyDiff = -3.1,
            moneyDiffAdded = true,
            payments = emptyList(),
            rootId = "",
            totalDiscount = 0.0,
            rewardGroups = emptyList(),
            amountWithoutDiscount = 0.0,
            identifier = "29-46-1255"
        ),
        pdfGenerationStatus = "04",
        isDownloadingOrDone = true,
        isSharingFile = true,
        onDownloadPdfFile = {
        },
        onShareFile = {
        }
    )
}
