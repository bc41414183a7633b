/*
 * Shows a live preview from a camera passed in by the caller. Each surface change stops the
 * preview, sets preview and picture sizes through chooseOptimalSize, rotates the display, restarts
 * the preview and notifies CameraHelper. The camera is never opened or released here.
 */
package com.cysanex.fid.android.widget

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.cysanex.fid.android.shared.util.AppLogger
import media.CameraHelper

class CameraPreview(
    mContext: Context,
    private val mCamera: Camera
) : SurfaceView(mContext), SurfaceHolder.Callback {

    private val mHolder: SurfaceHolder = this.holder

    init {
        mHolder.addCallback(this)
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    fun getOptimalPictureSize(params: Camera.Parameters): Camera.Size {
        return chooseOptimalSize(params.getSupportedPictureSizes())
    }

    fun getOptimalPreviewSize(params: Camera.Parameters): Camera.Size {
        return chooseOptimalSize(params.getSupportedPreviewSizes())
    }

    // Picks the widest 4:3 size that fits in the remaining heap, or the first size if none does
    fun chooseOptimalSize(sizes: List<Camera.Size>): Camera.Size {
        val usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        val availableMemory = Runtime.getRuntime().maxMemory() - usedMemory
        var optimalSize: Camera.Size? = null

        for (size in sizes) {
            val resolution = size.width * size.height
            // Sixteen bytes per pixel is checked against free heap, so 1920x1080 needs about 33
            // MB.
            val memoryNeeded = resolution * 16
            // Integer division makes this a loose 4:3 test. 640x480 passes, and so does 642x480,
            // because 642/4 truncates to 160.
            val isAspectRatioMatch = (size.width / 4) == (size.height / 3)
            val isLargerThanCurrent = optimalSize == null || size.width > optimalSize.width
            val isFitInMemory = memoryNeeded < availableMemory

            if (isAspectRatioMatch && isLargerThanCurrent && isFitInMemory) {
                optimalSize = size
            }
        }

        // If no size matches, the first listed size is used. An empty list throws here.
        return optimalSize ?: sizes[0]
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        if (mHolder.surface == null) {
            return
        }

        // A failure to stop is only logged, so the reconfiguration below still runs.
        try {
            mCamera.stopPreview()
        } catch (e: Exception) {
            AppLogger.logError("Error stop camera preview: ${e.message}")
        }

        // Any exception in this block is logged and leaves the preview stopped.
        try {
            val parameters = mCamera.getParameters()
            
            parameters.setPreviewSize(getOptimalPreviewSize(parameters).width, getOptimalPreviewSize(parameters).height)
            parameters.setPictureSize(getOptimalPictureSize(parameters).width, getOptimalPictureSize(parameters).height)
            mCamera.setParameters(parameters)
            mCamera.setDisplayOrientation(90)
            mCamera.setPreviewDisplay(mHolder)
            mCamera.startPreview()
            CameraHelper.onPreviewStarted(mCamera)
        } catch (e: Exception) {
            AppLogger.logError("Error starting camera preview: ${e.message}")
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
