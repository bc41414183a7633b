/*
 * Declares a use case that takes a single camera ImageProxy, wrapped in Params, and produces a
 * String.
 */
package com.cysanex.fid.android.scan.domain.interactors

import androidx.camera.core.ImageProxy
import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter

interface ExtractScannedCroppedDataUseCase :
    UseCaseWithParameter<ExtractScannedCroppedDataUseCase.Params, String> {
    data class Params(
        val imageProxyResponse: ImageProxy,
    )
}
