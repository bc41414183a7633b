/*
 * Shows a back-camera preview and streams camera frames to ScannerViewModel, which hands
 * recognized results back to the parent as a fragment result. onViewCreated calls setupAnalyser,
 * which waits until the view is started, gets the camera provider and binds the preview and image
 * analysis to the view lifecycle. Each analyzed frame is sent as a ProcessScannedImage intent
 * together with the scan type stored in the arguments. UI events from the view model are collected
 * for the lifetime of the view: scanned results go out under "SCANNER_REQUEST_KEY" and errors are
 * logged.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanner

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.scan.databinding.DsComponentScannerViewBinding
import com.cysanex.fid.android.scan.extension.awaitCameraProvider
import com.cysanex.fid.android.scan.presentation.viewmodels.ScannerViewModel
import com.cysanex.fid.android.scan.presentation.viewmodels.mvi.ScannerUi
import com.cysanex.fid.android.shared.extension.getMainExecutor2
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Main scanner fragment
 */
@AndroidEntryPoint
class ScannerFragment : BaseScannerFragment<DsComponentScannerViewBinding>(DsComponentScannerViewBinding::inflate) {

    private val viewModel: ScannerViewModel by viewModels()
    /**
     * Stays null until the coroutine in setupAnalyser creates it, and is replaced on every call to
     * setupAnalyser.
     */
    private var imageAnalysis: ImageAnalysis? = null

    companion object {
        fun newInstance(scanType: ScanType) = ScannerFragment().apply {
            arguments = Bundle().apply {
                // This key must match the lookup in analyzeImage, or no frame is ever forwarded.
                putSerializable("scanType", scanType)
            }
        }
    }

    private fun analyzeImage(image: ImageProxy) {
        // If the arguments hold no ScanType, the frame is not sent to the view model.
        val scanType = arguments?.getSerializable("scanType") as? ScanType ?: return
        viewModel.sendIntent(
            ScannerUi.UiIntent.ProcessScannedImage(
                image,
                scanType
            )
        )

    }

    private fun setupAnalyser() {
        // Detaches the analyzer of any earlier instance before a new ImageAnalysis replaces it.
        imageAnalysis?.clearAnalyzer()
        // Binding waits until the view lifecycle reaches STARTED, and the camera provider is
        // awaited inside this coroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            imageAnalysis = createImageAnalysis()
            val cameraProvider = requireContext().awaitCameraProvider()
            cameraProvider.bindUseCases()
        }
    }

    private fun handleUiEvent(event: ScannerUi.UiEvent) {
        if (event is ScannerUi.UiEvent.ScannedResult) setFragmentResult(
            "SCANNER_REQUEST_KEY",
            bundleOf("SCANNER_BUNDLE_KEY" to event.unwrap())
        )
        else if (event is ScannerUi.UiEvent.Error) AppLogger.e("Error to detect image :'${event.unwrap()}'")
    }


    /**
     * Function responsible for binding use cases and associating each use case lifecycle with
     * this fragment lifecycle
     */
    private fun ProcessCameraProvider.bindUseCases() {
        val preview = createPreview()
        val cameraSelector = createUseCaseGroup()
        // Unbind use cases before rebinding in case rebinding
        unbindAll()

        // The analyzer runs on the main executor, so analyzeImage and sendIntent are called on the
        // main thread.
        imageAnalysis?.setAnalyzer(
            requireContext().getMainExecutor2(),
            ::analyzeImage
        )

        // Define the use case group for binding to a lifecycle
        bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalysis)
    }

    /**
     * Method responsible for creating an [ImageAnalysis]
     *
     * @return an [ImageAnalysis]
     */
    private fun createImageAnalysis(): ImageAnalysis {
        // With STRATEGY_KEEP_ONLY_LATEST, frames that arrive while one is still being analyzed are
        // dropped, and only the newest is kept.
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    /**
     * Method responsible for creating an [CameraSelector]
     *
     * @return an [CameraSelector]
     */
    private fun createUseCaseGroup(): CameraSelector {
        return CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    }

    /**
     * Method responsible for creating an [Preview]
     *
     * @return an [Preview]
     */
    private fun createPreview() = Preview.Builder().build().apply {
        // Frames from the preview use case render into binding.previewView.
        setSurfaceProvider(binding.previewView.surfaceProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnalyser()
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // map is used here only for its side effect, and launchIn keeps collecting in this
                // view-scoped coroutine until the view is destroyed.
                uiEvent
                    .map {
                        handleUiEvent(it as ScannerUi.UiEvent)
                    }.launchIn(this)
            }
        }
    }

}
