package com.cysanex.fid.android.scan.domain.interactors

import android.graphics.Rect
import android.media.Image

private fun croppedNV21beta(yuvImage: Image, rect: Rect): ByteArray {
    val yRowStride: Int
    val uvRowStride: Int
    val vRowStride: Int
    val yPixelStride: Int
    val uvPixelStride: Int
    val vPixelStride: Int
    val yPlane = yuvImage.planes[0]
    val uPlane = yuvImage.planes[1]
    val vPlane = yuvImage.planes[2]

    yRowStride = yPlane.rowStride
    uvRowStride = uPlane.rowStride
    vRowStride = vPlane.rowStride

    yPixelStride = yPlane.pixelStride
    uvPixelStride = uPlane.pixelStride
    vPixelStride = vPlane.pixelStride

    val width: Int = rect.width()
    val height: Int = rect.height()
    val ySize = width * height

    val uvRowStride2 = width / 2
    val uvPixelStride2 = height / 2
    val uvSize = uvRowStride2 * uvPixelStride2

    // Output holds the full Y crop followed by two quarter-size chroma blocks; a 640x480 rect
    // gives 307200 + 2 * 76800 = 460800 bytes.
    val nv21 = ByteArray(ySize + uvSize * 2)
    var outputStride = 0

    // Y plane we just want to copy a 2D portion that is width*height bytes large
    for (row in 0 until height) {
        // Each row starts at the crop's top-left in the source plane, and rowStride can exceed
        // width, so rows are positioned one at a time.
        val offset = (rect.top + row) * yRowStride + rect.left * yPixelStride
        yPlane.buffer.position(offset)
        yPlane.buffer[nv21, outputStride, width]
        outputStride += width
    }

    // U plane with half resolution and it may have a different stride and pixel stride
    outputStride = ySize
    for (row in 0 until uvPixelStride2) {
        // Chroma is subsampled by two, so the crop's top and left are halved.
        val offset = (rect.top / 2 + row) * uvRowStride + rect.left / 2 * uvPixelStride
        uPlane.buffer.position(offset)
        uPlane.buffer[nv21, outputStride, uvRowStride2]
        outputStride += uvRowStride2
    }

    // V plane with half resolution and it may have a different stride and pixel stride
    outputStride = ySize + uvSize
    for (row in 0 until uvPixelStride2) {
        val offset = (rect.top / 2 + row) * vRowStride + rect.left / 2 * vPixelStride
        vPlane.buffer.position(offset)
        vPlane.buffer[nv21, outputStride, uvRowStride2]
        outputStride += uvRowStride2
    }

    return nv21
}
