/*
 * newInstance stores the scan type. onViewCreated subscribes to view model events and, once the
 * view has started, binds a preview and frame analysis to the view lifecycle. Each frame is sent
 * with the scan type read back from the arguments, and the analyzer is cleared when the view goes.
 * Error events are only logged, so a frame without a code changes nothing on screen.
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
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.domain.models.scan.ScanType
import com.cysanex.fid.android.shared.databinding.DsComponentScannerViewBinding
import com.cysanex.fid.android.shared.extension.getExecutor
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UiEvent
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UserAction
import com.cysanex.fid.android.shared.feature.scan.constants.ScanConstantsKt.SCANNER_BUNDLE_KEY
import com.cysanex.fid.android.shared.feature.scan.constants.ScanConstantsKt.SCANNER_REQUEST_KEY
import com.cysanex.fid.android.shared.feature.scan.extension.getCameraProvider
import com.cysanex.fid.android.shared_core.util.DebugTracer
import dagger.hilt.android.AndroidEntryPoint

/**
 * Camera scanner embedded by the screens that read a barcode (loyalty card, product): each frame goes to
 * [ScannerViewModel] with the scan type of the arguments, and a code read is posted to the parent as the
 * fragment result [SCANNER_REQUEST_KEY], under [SCANNER_BUNDLE_KEY].
 */
@AndroidEntryPoint
class ScannerFragment : Hilt_ScannerFragment<DsComponentScannerViewBinding>(DsComponentScannerViewBinding::inflate) {

    private val viewModel: ScannerViewModel by viewModels()
    /**
     * Null until bindCamera runs. It is kept so onDestroyView can detach the analyzer.
     */
    private var analysis: ImageAnalysis? = null

    companion object {
        fun newInstance(scanType: ScanType): ScannerFragment = ScannerFragment().apply {
            arguments = bundleOf(ScannerFragmentKt.SCAN_TYPE_KEY to scanType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        processEvent(viewModel) { event: UiEvent ->
            when (event) {
                is UiEvent.ScannedResult -> setFragmentResult(SCANNER_REQUEST_KEY, bundleOf(SCANNER_BUNDLE_KEY to event.data))
                is UiEvent.Error -> DebugTracer.error("Error to detect image :'${event.throwable}'")
            }
        }
        // Waits for the STARTED state, then for CameraX to be ready, before binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            bindCamera(requireContext().getCameraProvider())
        }
    }

    override fun onDestroyView() {
        // Detached before the view is torn down, so no further frame reaches the view model. The
        // safe call does nothing when the camera was never bound.
        analysis?.clearAnalyzer()
        super.onDestroyView()
    }

    /**
     * Null when there are no arguments or no stored scan type; in that case, frames are not sent.
     */
    private fun scanType(): ScanType? = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the typed lookup; older versions cast the untyped result.
            it.getSerializable(ScannerFragmentKt.SCAN_TYPE_KEY, ScanType::class.java)
        } else {
            it.getSerializable(ScannerFragmentKt.SCAN_TYPE_KEY) as ScanType?
        }
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().apply { setSurfaceProvider(binding.previewView.surfaceProvider) }
        // Frames that arrive while the analyzer is busy are dropped and only the newest waits, so
        // a slow read never builds a queue.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { analysis = it }
        imageAnalysis.setAnalyzer(requireContext().getExecutor()) { image ->
            scanType()?.let { viewModel.sendIntent(UserAction.ProcessScannedImage(image, it)) }
        }
        // Releases use cases bound earlier, such as those from a previous view of this fragment,
        // before binding the new ones.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(),
            preview,
            imageAnalysis,
        )
    }
}
