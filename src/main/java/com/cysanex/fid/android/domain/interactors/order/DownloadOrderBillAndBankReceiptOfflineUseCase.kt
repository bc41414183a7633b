/*
 * Returns a local path to an order's bill or bank receipt PDF, reusing an existing file when one
 * is found and otherwise delegating the download to the repository. invoke builds the expected
 * file name from the receipt type, order date and order key. It then looks the name up through
 * MediaStore on Android Q and later, or on disk below the public Downloads folder on older
 * versions. A non-empty path ends the call; otherwise the repository's Result is returned as is.
 */
package com.cysanex.fid.android.domain.interactors.order

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import com.cysanex.fid.android.data.repositories.OrderOfflineDownloadRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class DownloadOrderBillAndBankReceiptOfflineUseCase @Inject constructor(
    private val orderOfflineDownloadRepository: OrderOfflineDownloadRepository,
    @ApplicationContext val context: Context
) : SuspendUnaryFunction<DownloadOrderBillAndBankReceiptOfflineUseCase.Param, String>{
    data class Param(
        val orderGln: String,
        val orderKey: String,
        val orderDate: String,
        val downloadReceipt: DownloadReceipt
    )

    // Returns the path of an already downloaded receipt, or null if none is found.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getExistingReceiptPath(
        downloadParam: Param
    ): String? {
        /**
         * Any DownloadReceipt other than BillReceipt is named as a bank receipt; orderDate D and
         * orderKey K give BillReceipt-D-K.pdf or BankReceipt-D-K.pdf.
         */
        val fileName = if (downloadParam.downloadReceipt is DownloadReceipt.BillReceipt) {
            "BillReceipt-${downloadParam.orderDate}-${downloadParam.orderKey}.pdf"
        } else {
            "BankReceipt-${downloadParam.orderDate}-${downloadParam.orderKey}.pdf"
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryMediaStorePath(fileName)
        } else {
            findLegacyDownloadPath(fileName)
        }
    }

    fun findLegacyDownloadPath(fileName: String): String? {
        @Suppress("DEPRECATION")
        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        // Despite its name, this refers to the receipt file itself inside a fixed subfolder of
        // Downloads, not to a directory.
        val carrefourDir = File("$downloadsDir/carrefour", fileName)

        return if (carrefourDir.exists()) {
            carrefourDir.absolutePath
        } else {
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun queryMediaStorePath(fileName: String): String? {
        val resolver = context.contentResolver
        // Only the DATA column, the file path, is requested, with the display name matched by LIKE
        // against the exact file name.
        val cursor = resolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns.DATA),
            "${MediaStore.MediaColumns.DISPLAY_NAME} LIKE ?",
            arrayOf(fileName),
            null
        )

        cursor?.use {
            // When several downloads share the name, only the first row returned is used.
            if (it.count > 0) {
                it.moveToFirst()
                return it.getString(it.getColumnIndex(MediaStore.MediaColumns.DATA))
            }
        }

        return null
    }

    override suspend fun invoke(param: Param): Result<String> {
        val existingReceiptPath = getExistingReceiptPath(param)

        // An empty path is treated like a missing one, so the receipt is downloaded again.
        if(!existingReceiptPath.isNullOrEmpty()){
            return Result.success(existingReceiptPath)
        }

        return if (param.downloadReceipt is DownloadReceipt.BillReceipt) {
            orderOfflineDownloadRepository.downloadBillReceipt(param)
        } else{
            orderOfflineDownloadRepository.downloadBankReceipt(param)
        }
    }
}
