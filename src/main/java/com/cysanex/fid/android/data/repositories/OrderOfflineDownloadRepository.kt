package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.domain.interactors.order.DownloadOrderBillAndBankReceiptOfflineUseCase

/**
 * Downloads the PDF receipts of an in-store order; each answers the path of the saved file.
 */
interface OrderOfflineDownloadRepository {

    suspend fun downloadBillReceipt(param: DownloadOrderBillAndBankReceiptOfflineUseCase.Param): Result<String>

    suspend fun downloadBankReceipt(param: DownloadOrderBillAndBankReceiptOfflineUseCase.Param): Result<String>
}
