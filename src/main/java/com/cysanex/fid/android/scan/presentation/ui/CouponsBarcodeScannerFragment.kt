/*
 * Shows a back-camera preview, passes each frame to the scanner view model, and hands a decoded
 * value to the parent as a fragment result. When the view is created, the analyzer is set up
 * first, and then the view model's events and states are collected. Setup builds an ImageAnalysis,
 * keeps it in a field, and binds it with a preview to the view lifecycle. Each analyzed frame is
 * sent as an intent tagged with the scan type from the arguments, and UI states switch content and
 * loading visibility.
 */
package com.cysanex.fid.android.scan.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import injection.FragmentEntryPoint

import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.scan.databinding.DsComponentCouponsBarcodeScannerViewBinding
import com.cysanex.fid.android.scan.extension.getCameraProvider
import com.cysanex.fid.android.scan.presentation.viewmodels.ScannerViewModel
import com.cysanex.fid.android.scan.presentation.viewmodels.mvi.ScannerUi
import com.cysanex.fid.android.shared.extension.executor
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.util.Logger

@FragmentEntryPoint
internal class CouponsBarcodeScannerFragment :
    BindingFragment<DsComponentCouponsBarcodeScannerViewBinding>(DsComponentCouponsBarcodeScannerViewBinding::inflate) {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation while
     * the camera binding does not.
     */
    private val viewModel: ScannerViewModel by viewModels()
    /**
     * Kept between setups so a later setup can clear the previous analyzer, and null until the
     * first build.
     */
    private var imageAnalysis: ImageAnalysis? = null

    companion object {
        /**
         * Stores the scan type under "scanType", the key the analyzer reads back on every frame;
         * without that argument no intent is ever sent.
         */
        fun newInstance(scanType: ScanType): CouponsBarcodeScannerFragment =
            CouponsBarcodeScannerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("scanType", scanType)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnalyzer()
        processEvent(viewModel) { uiEvent: ScannerUi.UiEvent -> handleEvent(uiEvent) }
        processState(viewModel) { uiState: ScannerUi.UiState -> handleState(uiState) }
    }

    /**
     * Loading shows only the spinner, Success and Failure hide both views, Idle shows only the
     * content, and any other state leaves visibility as it was.
     */
    private fun handleState(uiState: ScannerUi.UiState) {
        when (uiState) {
            is ScannerUi.UiState.Loading -> {
                binding.content.isVisible = false
                binding.loading.isVisible = true
            }

            is ScannerUi.UiState.Success, is ScannerUi.UiState.Failure -> {
                binding.content.isVisible = false
                binding.loading.isVisible = false
            }

            is ScannerUi.UiState.Idle -> {
                binding.content.isVisible = true
                binding.loading.isVisible = false
            }

            else -> Unit
        }
    }


    private fun handleEvent(uiEvent: ScannerUi.UiEvent) {
        when (uiEvent) {
            is ScannerUi.UiEvent.Scanned -> {
                // Listeners registered under "SCANNER_REQUEST_KEY" read the value from
                // "SCANNER_BUNDLE_KEY", and each Scanned event sets the result again.
                setFragmentResult(
                    requestKey = "SCANNER_REQUEST_KEY",
                    result = bundleOf("SCANNER_BUNDLE_KEY" to uiEvent.value)
                )
            }

            is ScannerUi.UiEvent.Failed -> {
                // A failure is only logged here; visibility changes come solely from handleState.
                Logger.e("Error to detect image :'${uiEvent.type}'")
            }
        }
    }

    private fun setupAnalyzer() {
        // Stops an earlier analyzer from still receiving frames when setup runs again.
        imageAnalysis?.clearAnalyzer()
        viewLifecycleOwner.lifecycleScope.c {
            // Assigned before bindCamera runs, because bindCamera sets the analyzer on this field
            // and binds it.
            imageAnalysis = buildImageAnalysis()
            requireContext().getCameraProvider().bindCamera()
        }
    }


    private fun ProcessCameraProvider.bindCamera() {
        val preview = buildPreview()
        val cameraSelector = buildCameraSelector()
        // Releases use cases bound earlier so this binding replaces them rather than adding to
        // them.
        unbindAll()

        // With KEEP_ONLY_LATEST, frames that arrive while one is being analyzed are dropped in
        // favour of the newest.
        imageAnalysis?.setAnalyzer(requireContext().executor()) { image ->
            arguments
                ?.let { args ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        args.getSerializable("scanType", ScanType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getSerializable("scanType") as ScanType?
                    }
                }
                ?.let {
                    viewModel.sendIntent(ScannerUi.UiIntent.ImageAnalyzed(image, it))
                }
        }

        // Binding to viewLifecycleOwner ties camera start and stop to the fragment's view, not to
        // the fragment itself.
        val camera = bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            preview,
            imageAnalysis
        )
        val cameraControl = camera.cameraControl
        val cameraInfo = camera.cameraInfo
        // States OFF, ON and no value yet map to enableTorch(true), false and false, so a tap
        // before any state is reported leaves the torch off.
        binding.torchButton.setOnClickListener {
            // Turns the torch on only when it is currently reported as off
            val isOff = cameraInfo
                .torchState
                .value
                ?.let { state -> state == TorchState.OFF }
                ?: false
            cameraControl.enableTorch(isOff)
        }
    }

    private fun buildImageAnalysis(): ImageAnalysis {
        return ImageAnalysis
            .Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    private fun buildCameraSelector(): CameraSelector {
        return CameraSelector
            .Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }

    private fun buildPreview(): Preview {
        return Preview
            .Builder()
            .build()
            .also {
                // The surface is attached before binding, so the preview shows as soon as the
                // camera starts.
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
    }
}
