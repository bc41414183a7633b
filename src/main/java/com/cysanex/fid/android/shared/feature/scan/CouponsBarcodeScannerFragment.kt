/*
 * Shows a back-camera preview and sends each analyzed frame, along with the scan type stored in
 * the arguments, to ScannerViewModel. The view model's states toggle a progress bar and a check
 * mark, and a scanned-result event is posted as a fragment result. onViewCreated creates the
 * binding, subscribes to events and states, then binds the camera once the view lifecycle is
 * started. onDestroyView detaches the analyzer and drops the binding, so code that runs later
 * finds a null binding and does nothing.
 */
package com.cysanex.fid.android.shared.feature.scan

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cysanex.fid.android.domain.models.scan.ScanType
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.databinding.DsComponentCouponsBarcodeScannerViewBinding
import com.cysanex.fid.android.shared.extension.getExecutor
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UiEvent
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UiState
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UserAction
import com.cysanex.fid.android.shared.feature.scan.extension.getCameraProvider
import com.cysanex.fid.android.shared_core.util.DebugTracer

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponsBarcodeScannerFragment() :
    Hilt_CouponsBarcodeScannerFragment(R.layout.ds_component_coupons_barcode_scanner_view) {

    /**
     * Holds a value only between onViewCreated and onDestroyView. Every user reads it through
     * binding with an early return when it is null.
     */
    private var _binding: DsComponentCouponsBarcodeScannerViewBinding? = null
    private val binding get() = _binding

    private val viewModel: ScannerViewModel by viewModels()
    private var analysis: ImageAnalysis? = null

    companion object {
        private const val SCAN_TYPE_KEY = "scan_type_key"
        /**
         * Stores the scan type in the arguments bundle so it is still there after the fragment is
         * recreated. The analyzer reads it back from there for every frame.
         */
        fun newInstance(scanType: ScanType): CouponsBarcodeScannerFragment {
            return CouponsBarcodeScannerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SCAN_TYPE_KEY, scanType)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the analyzer so frames stop reaching the view model once the view is gone.
        analysis?.clearAnalyzer()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = DsComponentCouponsBarcodeScannerViewBinding.bind(view).apply {
            checkedImage.isVisible = false
            progressBarScanner.isVisible = false
        }

        processEvent(viewModel) { event: UiEvent ->
            renderEvent(event)
        }
        processState(viewModel) { state: UiState ->
            renderState(state)
        }

        handlerAnalyser()
    }

    /**
     * Clears the analyzer of any earlier ImageAnalysis before a new one replaces it. Binding waits
     * until the view lifecycle reaches STARTED.
     */
    private fun handlerAnalyser() {
        analysis?.clearAnalyzer()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            analysis = buildAnalysis()
            bindCameraToLifecycle(requireContext().getCameraProvider())
        }
    }

    private fun renderState(state: UiState) {
        // States can arrive after the view is destroyed, so they are ignored when there is no
        // binding.
        val safeBinding = binding ?: return

        // Ready and error both hide the two indicators, loading shows only the progress bar, and
        // success shows only the check mark.
        when (state) {
            is UiState.ReadyForScan,
            is UiState.ScanError -> {
                safeBinding.progressBarScanner.isVisible = false
                safeBinding.checkedImage.isVisible = false
            }

            is UiState.ScanLoading -> {
                safeBinding.checkedImage.isVisible = false
                safeBinding.progressBarScanner.isVisible = true
            }

            is UiState.ScanSuccess -> {
                safeBinding.progressBarScanner.isVisible = false
                safeBinding.checkedImage.isVisible = true
            }
        }
    }

    private fun renderEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ScannedResult -> {
                // The parent receives the scanned data under these literal request and bundle
                // keys.
                setFragmentResult("SCANNER_REQUEST_KEY", bundleOf("SCANNER_BUNDLE_KEY" to event.data))
            }
            is UiEvent.Error -> {
                // Errors are only logged; the UI state is left unchanged.
                DebugTracer.error("Error to detect image :'${event.throwable}'")
            }
        }
    }

    private fun bindCameraToLifecycle(cameraProvider: ProcessCameraProvider) {
        val safeBinding = binding ?: return

        val preview = buildPreview()
        val cameraSelector = buildCameraSelector()
        // Removes use cases bound earlier so that rebinding after a restart does not stack
        // previews or analyzers.
        cameraProvider.unbindAll()

        analysis?.setAnalyzer(requireContext().getExecutor()) { image ->
            val scanType: ScanType? = arguments?.let {
                // Android 13 and later use the typed getSerializable; older versions cast the
                // untyped result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        SCAN_TYPE_KEY,
                        ScanType::class.java
                    )
                } else {
                    it.getSerializable(SCAN_TYPE_KEY) as ScanType?
                }
            }
            // If the arguments hold no scan type, the frame is never passed to the view model.
            scanType?.let {
                viewModel.sendIntent(UserAction.ProcessScannedImage(image, it))
            }
        }

        val camera = cameraProvider.bindToLifecycle(
            viewLifecycleOwner, cameraSelector, preview, analysis
        )

        val cameraControl = camera.cameraControl
        val cameraInfo = camera.cameraInfo

        // Toggles the torch: switches it on only while it is currently off
        safeBinding.flashButton.setOnClickListener {
            // If the torch state has no value yet, the comparison is false and the torch is
            // switched off.
            val currentTorchState = cameraInfo.torchState.value == 0
            cameraControl.enableTorch(currentTorchState)
        }
    }

    private fun buildAnalysis(): ImageAnalysis {
        // While the analyzer is busy, newer frames replace the waiting one, so only the latest
        // frame is analyzed.
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    private fun buildCameraSelector(): CameraSelector {
        return CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }

    private fun buildPreview(): Preview {
        // With no binding, the preview is returned without a surface provider, so nothing is
        // drawn.
        val safeBinding = binding ?: return Preview.Builder().build()
        return Preview.Builder().build().apply {
            setSurfaceProvider(safeBinding.previewView.surfaceProvider)
        }
    }
}
