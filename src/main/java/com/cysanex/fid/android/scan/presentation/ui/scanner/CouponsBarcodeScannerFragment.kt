/*
 * Shows a back-camera preview with CameraX, sends each analysed frame to ScannerViewModel along
 * with the scan type from the fragment arguments, and passes scanned results out through
 * setFragmentResult. onViewCreated starts the camera setup and subscribes to the view model's
 * events and states. Setup waits until the view is started, then builds the analysis use case,
 * gets the camera provider and binds the preview and analysis use cases. The view model's states
 * switch the progress bar and check mark on and off, and error events are only logged.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanner

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.scan.databinding.DsComponentCouponsBarcodeScannerViewBinding
import com.cysanex.fid.android.scan.extension.getCameraProvider
import com.cysanex.fid.android.scan.presentation.viewmodels.ScannerViewModel
import com.cysanex.fid.android.scan.presentation.viewmodels.mvi.ScannerUi
import com.cysanex.fid.android.shared.extension.getMainExecutor2
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that scans codes with CameraX and returns the result as a fragment result
 */
@AndroidEntryPoint
class CouponsBarcodeScannerFragment : BaseCouponsBarcodeScannerFragment<DsComponentCouponsBarcodeScannerViewBinding>(
    DsComponentCouponsBarcodeScannerViewBinding::inflate
) {

    /**
     * Holds the current analysis use case so that a repeated setup can clear the old analyzer
     * first. It stays null until the coroutine in setupImageAnalysis runs.
     */
    var imageAnalysis : ImageAnalysis? = null
    private val viewModel: ScannerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImageAnalysis()
        processEvent(viewModel) { event: ScannerUi.UiEvent ->
            handleScanResult(event)
        }
        processState(viewModel) { state: ScannerUi.ScanState ->
            handleScanState(state)
        }
    }

    private fun setupImageAnalysis() {
        // On the first call imageAnalysis is still null, so nothing is cleared.
        imageAnalysis?.clearAnalyzer()
        // launchWhenStarted runs the block only once the view lifecycle reaches STARTED, so the
        // camera is bound only after the view has started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            imageAnalysis = buildImageAnalysis()
            val cameraProvider = requireContext().getCameraProvider()
            bindCamera(cameraProvider = cameraProvider)
        }
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = buildPreview()
        val cameraSelector: CameraSelector = buildCameraSelector()

        // Unbinding first removes use cases left from an earlier binding, so the bindToLifecycle
        // call below starts from a clean provider.
        cameraProvider.unbindAll()

        // Frames are analysed on the main executor. Nothing here closes imageProxy, and CameraX
        // delivers no new frame to the analyzer until the previous one is closed.
        imageAnalysis?.setAnalyzer(requireContext().getMainExecutor2()) { imageProxy ->
            this.arguments?.let { bundle ->
                val scanType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // This typed overload of getSerializable exists from API 33. Older versions
                    // use the deprecated untyped call plus a cast.
                    bundle.getSerializable("scanType", ScanType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("scanType") as ScanType?
                }
                // If the arguments or their scanType are missing, the frame is not sent to the
                // view model.
                scanType?.let {
                    viewModel.sendIntent(
                        ScannerUi.ScanEvent.ProcessScannedImage(
                            imageProxy,
                            scanType
                        )
                    )
                }
            }
        }

        // Binds to the view's lifecycle, so the camera closes with the view.
        val camera = cameraProvider.bindToLifecycle(
            viewLifecycleOwner, cameraSelector, preview, imageAnalysis
        )

        val cameraControl = camera.cameraControl
        val cameraInfo = camera.cameraInfo
        binding.flashButton.setOnClickListener {
            // The torch state is read at click time, so OFF turns the torch on and any other state
            // turns it off.
            cameraControl.enableTorch(cameraInfo.torchState.value == TorchState.OFF)
        }
    }

    /**
     * With STRATEGY_KEEP_ONLY_LATEST, frames that arrive while one is still open are dropped in
     * favour of the newest, so a slow analyser does not build up a queue.
     */
    private fun buildImageAnalysis(): ImageAnalysis =
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

    private fun buildPreview(): Preview {
        val preview = Preview.Builder()
            .build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        return preview
    }

    /**
     * If no back-facing camera matches this selector, bindToLifecycle throws.
     */
    private fun buildCameraSelector(): CameraSelector =
        CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

    private fun handleScanResult(scanResult: ScannerUi.UiEvent) {
        when(scanResult) {
            is ScannerUi.UiEvent.ScannedResult -> {
                // Delivered to the listener registered for "SCANNER_REQUEST_KEY" on the same
                // FragmentManager, which reads the value under "SCANNER_BUNDLE_KEY".
                setFragmentResult("SCANNER_REQUEST_KEY", bundleOf("SCANNER_BUNDLE_KEY" to scanResult.unwrap()))
            }
            is ScannerUi.UiEvent.Error -> {
                // Errors are only logged, and the camera keeps analysing frames.
                AppLogger.e("Error to detect image :'${scanResult.unwrap()}'")
            }
            else -> {}
        }
    }

    private fun handleScanState(scanState: ScannerUi.ScanState) {
        when (scanState) {
            is ScannerUi.ScanState.ScanLoading -> {
                binding.checkedImageView.visibility = View.GONE
                binding.progressBarScanner.visibility = View.VISIBLE
            }
            is ScannerUi.ScanState.ReadyForScan, is ScannerUi.ScanState.ScanError -> {
                binding.progressBarScanner.visibility = View.GONE
                binding.checkedImageView.visibility = View.GONE
            }
            is ScannerUi.ScanState.ScanSuccess -> {
                binding.progressBarScanner.visibility = View.GONE
                binding.checkedImageView.visibility = View.VISIBLE
            }
            else -> {}
        }
    }


    companion object {
        /**
         * @param scanType: kind of code to scan, read back when an image is analysed
         * @return CouponsBarcodeScannerFragment
         */
        fun newInstance(scanType: ScanType) =
            CouponsBarcodeScannerFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the "scanType" key read in the analyzer; otherwise no
                    // frame is ever sent for processing.
                    putSerializable("scanType", scanType)
                }
            }
    }
}
