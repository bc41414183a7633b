/*
 * Shows a back-camera preview and passes each analysed frame to the view model, together with the
 * scan type taken from the fragment arguments. onViewCreated starts the camera, which builds a new
 * analysis use case, waits for the camera provider and binds preview and analysis to the view
 * lifecycle. The view model's UI events come back and become a fragment result on success or a log
 * entry on error. The scan type must be set through newInstance, or frames are never forwarded.
 */
package com.cysanex.fid.android.scan.presentation.ui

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
import com.cysanex.fid.android.shared.extension.mainExecutor
import com.cysanex.fid.android.shared.util.Logger
import di.FragmentEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@FragmentEntryPoint
internal class ScannerFragment :
    BaseFragment<DsComponentScannerViewBinding>(DsComponentScannerViewBinding::inflate) {
    private val viewModel: ScannerViewModel by viewModels()
    /**
     * Replaced each time the camera starts; bindUseCases attaches the analyzer to whichever
     * instance is current.
     */
    private var imageAnalysis: ImageAnalysis? = null

    private fun buildImageAnalysis(): ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()

    private fun buildPreview(): Preview = Preview
        .Builder()
        .build()
        .apply {
            // The preview draws into the layout's preview view through its surface provider.
            setSurfaceProvider(binding.previewView.surfaceProvider)
        }

    private fun buildCameraSelector(): CameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    private fun bindUseCases(processCameraProvider: ProcessCameraProvider) {
        val preview = buildPreview()
        val cameraSelector = buildCameraSelector()
        // Drops any use cases this provider already has bound, so the new preview and analysis
        // replace them rather than stacking.
        processCameraProvider.unbindAll()
        // The main executor runs every frame callback, and the intent it sends, on the main
        // thread.
        imageAnalysis?.setAnalyzer(mainExecutor(requireContext())) {
            onImageAnalysed(it)
        }
        // Bound to viewLifecycleOwner.
        processCameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalysis)
    }

    private fun startCamera() {
        // Detaches the analyzer from the previous instance before a new one replaces it.
        imageAnalysis?.clearAnalyzer()
        viewLifecycleOwner.lifecycleScope.c {
            imageAnalysis = buildImageAnalysis()
            val processCameraProvider = awaitCameraProvider(requireContext())
            bindUseCases(processCameraProvider)
        }
    }

    private fun onImageAnalysed(imageProxy: ImageProxy) {
        // Read on every frame; a missing argument or a non-ScanType value ends the call without
        // forwarding the frame.
        val scanType = this@ScannerFragment.arguments?.getSerializable("scanType") as? ScanType
            ?: return
        viewModel.sendIntent(ScannerUi.Intent.ImageAnalysed(imageProxy, scanType))
    }

    private fun handleEvent(event: ScannerUi.UiEvent) {
        when (event) {
            is ScannerUi.UiEvent.Success -> {
                // Listeners on this request key receive the result under the bundle key.
                setFragmentResult("SCANNER_REQUEST_KEY", bundleOf("SCANNER_BUNDLE_KEY" to event.result))
            }
            is ScannerUi.UiEvent.Error -> {
                Logger.e("Error to detect image :'${event.message}'")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCamera()
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent
                .onEach { handleEvent(it as ScannerUi.UiEvent) }
                .launchIn(this)
        }
    }

    companion object {
        fun newInstance(scanType: ScanType): ScannerFragment {
            return ScannerFragment().apply {
                arguments = Bundle().apply {
                    // Written under the same key that onImageAnalysed reads.
                    putSerializable("scanType", scanType)
                }
            }
        }
    }
}
