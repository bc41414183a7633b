package com.cysanex.fid.android.domain.interactors.scan

import androidx.camera.core.ImageProxy
import com.cysanex.fid.android.domain.models.scan.ScanType

/**
 * Reads the barcode of the given scan type out of a camera frame.
 */
interface ExtractScannedDataUseCase {

    data class Params(val imageProxyResponse: ImageProxy, val scanType: ScanType)

    suspend operator fun invoke(param: Params): Result<String>
}
