package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.camera.core.ImageProxy
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel

/**
 * A function that processes scanned images by delegating to the processScannedImage method.
 *
 * This class wraps the ViewModel's image processing functionality, allowing it to be
 * used as a lambda function in place of the image processing callback.
 *
 * @param viewModel The DallaBexScannerViewModel handling the image processing
 */
class ProcessScannedImageRef(
    private val viewModel: DallaBexScannerViewModel,
) : (ImageProxy) -> Unit {
    /**
     * Processes a scanned image proxy by delegating to the ViewModel.
     *
     * @param p0 The ImageProxy containing the scanned image data
     */
    override fun invoke(p0: ImageProxy) {
        // The proxy is passed on unchanged and is never closed here. Releasing it is left to
        // processScannedImage, because CameraX sends no further frames while a proxy stays open.
        viewModel.processScannedImage(p0)
    }
}
