/*
 * Runs a camera capture screen on the legacy android.hardware.Camera API. onResume opens the
 * camera and attaches a CameraPreview view, and onPause and onDestroy release it, so the camera is
 * held only while the fragment is resumed. The capture button takes one picture at a time, guarded
 * by isCapturing, which the picture callback clears. The JPEG bytes are decoded, scaled, saved
 * through ImageUtils and handed to the OCR result destination through navigateTo. Tapping the
 * preview asks CameraFocusHelper to focus, and analytics events fire on view creation and on each
 * capture click.
 */
package com.cysanex.fid.android.presentation.ui.gazStation

import android.annotation.SuppressLint
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import camerautil.CameraFocusHelper
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.gazStation.FragmentServiceStationsCameraBinding
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsAnalyticsViewModel
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.util.ImageUtils
import com.cysanex.fid.android.widget.CameraPreview
import di.FragmentEntryPoint
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject

@FragmentEntryPoint
class ServiceStationsCameraFragment :
    BaseBindingFragment<FragmentServiceStationsCameraBinding>(
        bindingInflater = FragmentServiceStationsCameraBinding::inflate,
    ) {
    @Inject
    lateinit var serviceStationsAnalyticsViewModel: ServiceStationsAnalyticsViewModel
    private var camera: Camera? = null
    private var preview: CameraPreview? = null
    /**
     * Set when takePicture is called and cleared in onPictureTaken's finally block or when the
     * preview restarts, so clicks made during a capture are ignored.
     */
    private var isCapturing = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        serviceStationsAnalyticsViewModel.setScanVoucherAnalytic()
        initToolbar()
        initListeners()
        setupFocusTouch()
    }

    private fun initToolbar() {
        val activity = activity as? BottomNavActivity
        activity?.apply {
            getToolbarView().setTitle(R.string.service_stations_toolbar_title)
            getToolbarView().setup {
                onBack(true)
                showSeparator(false)
            }
        }
    }

    private fun onPictureTaken(
        data: ByteArray,
        camera: Camera,
    ) {
        // takePicture stops the preview, so it is restarted after a successful save and after each
        // handled failure. Other exceptions propagate, but the finally block still clears
        // isCapturing.
        try {
            saveImage(data, data.size)
            this.camera?.startPreview()
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "File not found: ${e.message}", e)
            this.camera?.startPreview()
        } catch (e: IOException) {
            Log.e(TAG, "Error accessing file: ${e.message}", e)
            this.camera?.startPreview()
        } finally {
            isCapturing = false
        }
    }

    private fun initListeners() {
        setupCaptureButton()
    }

    /**
     * Any failure to open, such as the camera being busy or absent, becomes null, so every caller
     * goes through a null-safe reference.
     */
    fun openCamera(): Camera? =
        try {
            Camera.open()
        } catch (e: Exception) {
            null
        }

    private val pictureCallback =
        Camera.PictureCallback { data, cam ->
            onPictureTaken(data, cam)
        }

    @SuppressLint("ClickableViewAccessibility")
    fun setupFocusTouch() {
        binding.preview.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                camera?.let { CameraFocusHelper.performTapToFocus(it) }
            }
            true
        }
    }

    fun startCameraPreview() {
        val ctx = context ?: return
        camera?.setPreviewCallback(null)

        // If opening fails, camera and preview both end up null and no preview view is added.
        camera = openCamera()
        isCapturing = false
        // The old preview view is removed first, so the container holds at most one CameraPreview.
        preview?.let { binding.preview.removeView(it) }
        preview = camera?.let { CameraPreview(ctx, it) }

        preview?.let {
            binding.preview.addView(it)
        }
    }

    fun setupCaptureButton() {
        binding.buttonCapture.setOnClickListener {
            // The analytics call below still runs when camera is null and no picture is taken.
            if (isCapturing) return@setOnClickListener
            this.camera?.let { cam ->
                isCapturing = true
                cam.takePicture(null, null, pictureCallback)
            }
            serviceStationsAnalyticsViewModel.onCaptureButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        startCameraPreview()
    }

    fun releaseCamera() {
        try {
            camera?.skipSurface()
            // The reference is cleared only after skipSurface returns. If skipSurface throws, the
            // field keeps the camera.
            camera = null
        } catch (e: Exception) {
            e.message?.let { "Error accessing file: $it" }
        }
    }

    fun saveImage(
        imageByteArray: ByteArray,
        numberOfBytes: Int,
    ) {
        ImageUtils.generateBitmap(imageByteArray, numberOfBytes).also {
            val bitmap = ImageUtils.scaleToSize(it, 2048, 1536)
            // requireContext throws if the fragment is detached by the time the callback arrives.
            navigateTo(ToolbarConfig.ServiceStationsOcrCodeResult(ImageUtils.saveToJPG(requireContext(), bitmap, "scanCb")))
        }
    }

    // Stops the preview, detaches the preview surface callback and releases the camera.
    private fun Camera.skipSurface() {
        this.stopPreview()
        this.setPreviewCallback(null)
        (preview?.holder)?.removeCallback(preview)
        this.release()
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onPause has run, camera is already null here, so this second release does nothing.
        releaseCamera()
    }

    companion object {
        val TAG: String = ServiceStationsCameraFragment::class.java.name

        @JvmStatic
        fun newInstance() = ServiceStationsCameraFragment()
    }
}
