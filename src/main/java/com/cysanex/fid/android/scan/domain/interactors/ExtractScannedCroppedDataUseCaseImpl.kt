/*
 * Turns one camera frame into a barcode string by cropping a fixed fractional region, repacking
 * its YUV planes into a byte array and passing that to the ML Kit barcode scanner. invoke runs on
 * the injected dispatcher and turns the scanner's task listeners into a coroutine result. A code
 * is reported only after the same value is read on three consecutive scans, tracked in
 * productCount across calls on the same instance. The proxy is closed by the completion listener,
 * the non-YUV branch or on cancellation.
 */
package com.cysanex.fid.android.scan.domain.interactors

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import com.cysanex.fid.android.scan.core.EmptyBarcodeException
import com.cysanex.fid.android.scan.core.NoImageScannedException
import com.cysanex.fid.android.scan.domain.model.ScannedProductCount
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ExtractScannedCroppedDataUseCaseImpl @Inject constructor(
    private val barcodeScanner: BarcodeScanner,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ExtractScannedCroppedDataUseCase {

    /**
     * Holds the last code read and how many consecutive scans produced it; it outlives a single
     * invoke, so the three-read rule only works if one instance serves the whole scanning session.
     */
    var productCount: ScannedProductCount = ScannedProductCount("", 0)

    /**
     * Rounds up to an even integer: 22.08 / 2 = 11.04, ceil gives 12, times 2 gives 24, while an
     * even value like 400 stays 400. This keeps the crop size even, as the require checks demand.
     */
    private fun getNextEvenInt(value: Double): Int =
        (kotlin.math.ceil(value / 2) * 2).toInt()

    @OptIn(ExperimentalGetImage::class)
    override suspend fun invoke(param: ExtractScannedCroppedDataUseCase.Params): Result<String> {
        val imageProxy = param.imageProxyResponse

        val mediaImage =
            param.imageProxyResponse.image
        // A proxy without a backing Image cannot be scanned, so this fails before switching
        // dispatchers.
        if (mediaImage == null) {
            return Result.failure(
                NoImageScannedException()
            )
        }
        // require violations and the scanner error passed to resumeWithException surface here as
        // Result.failure.
        return try {
            // Execute the image processing in the dispatcher context (I/O thread)
            withContext(dispatcher) {
                // Suspends until a listener or the non-YUV branch resumes the continuation.
                suspendCancellableCoroutine<Result<String>> { continuation ->

                    // Handle cancellation of the coroutine
                    continuation.invokeOnCancellation {
                        // Releases the frame if the coroutine is cancelled while scanning is
                        // pending.
                        param.imageProxyResponse.close()
                        it?.cause?.let { cause -> DebugTracer.debug("Scan cancelled : $cause") }
                    }

                    // Calculate the crop rectangle
                    val left: Double = 0.625
                    val top: Double = 0.046
                    val right: Double = 0.9
                    val bottom: Double = 0.93

                    // For a 640x480 frame: left 400, top 22.08 becomes 24, right 576, bottom 446.4
                    // becomes 448, giving a 176x424 crop.
                    val croppedRect: Rect = Rect(
                        getNextEvenInt(imageProxy.width * left),
                        getNextEvenInt(imageProxy.height * top),
                        getNextEvenInt(imageProxy.width * right),
                        getNextEvenInt(imageProxy.height * bottom)
                    )
                    imageProxy.setCropRect(croppedRect)

                    // Validate the crop rectangle for YUV_420_888
                    require(imageProxy.cropRect.width() % 2 == 0) { "CropRect width must be even for YUV_420_888" }
                    require(imageProxy.cropRect.height() % 2 == 0) { "CropRect height must be even for YUV_420_888" }
                    // Bounds are checked against the Image size because the crop offsets index its
                    // plane buffers directly.
                    require(
                        imageProxy.cropRect.left >= 0 &&
                                imageProxy.cropRect.top >= 0 &&
                                imageProxy.cropRect.right <= mediaImage.width &&
                                imageProxy.cropRect.bottom <= mediaImage.height
                    ) { "CropRect is out of bounds" }

                    if (mediaImage.format == ImageFormat.YUV_420_888) {

                        // Prepare input image for ML Kit
                        val inputImage = InputImage.fromByteArray(
                            croppedNV21beta(mediaImage, imageProxy.cropRect), // The byte array
                            imageProxy.cropRect.width(),
                            imageProxy.cropRect.height(),
                            0,
                            ImageFormat.NV21
                        )

                        // Start ML Kit barcode scanning process
                        barcodeScanner.process(inputImage)
                            .addOnSuccessListener { scannedCodes ->
                                DebugTracer.debug("Scanned code list : ${scannedCodes.size}")
                                // Keep only the accepted barcode formats
                                val scannedCodeLst = scannedCodes.filter {
                                    it.format in listOf(1, 32, 512, 64)
                                }
                                // Only the first accepted code counts; no match or a null raw
                                // value resolves as EmptyBarcodeException.
                                val barcode = scannedCodeLst.firstOrNull()?.rawValue
                                barcode?.let {
                                    // A code is returned only once it was read three times in a row
                                    if (productCount.ean == it) {
                                        // A repeated code goes from 1 to 2 on the second read and
                                        // 2 to 3 on the third, which returns it and resets the
                                        // stored value.
                                        productCount.count++
                                        if (productCount.count == 3) {
                                            productCount = ScannedProductCount("", 1)
                                            continuation.resume(Result.success(it))
                                        } else {
                                            // Reads below three return EmptyBarcodeException, so
                                            // callers see no code until the streak completes.
                                            continuation.resume(Result.failure(EmptyBarcodeException()))
                                        }

                                    } else {
                                        // A different code restarts the streak, counting this read
                                        // as the first.
                                        productCount = ScannedProductCount(it, 1)
                                        continuation.resume(Result.failure(EmptyBarcodeException()))
                                    }
                                } ?: continuation.resume(Result.failure(EmptyBarcodeException()))
                            }
                            .addOnFailureListener {
                                continuation.resumeWithException(it)
                            }
                            .addOnCompleteListener {
                                // Runs after success or failure, so the frame is released in both
                                // cases.
                                param.imageProxyResponse.image?.close()
                                param.imageProxyResponse.close()
                            }

                    } else {
                        // Only YUV_420_888 frames can be cropped, so other formats are released unscanned.
                        param.imageProxyResponse.close()
                        continuation.resume(Result.failure(NoImageScannedException()))
                    }

                }
            }
        } catch (e: Exception) {
            Result.failure(
                e
            )
        }
    }
}

/**
 * Copies the crop of a YUV_420_888 Image into one array: width*height Y bytes, then a
 * (width/2)*(height/2) block from the U plane, then one the same size from the V plane. A 176x424
 * crop gives 74624 + 2*18656 = 111936 bytes.
 */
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

    val uvWidth = width / 2
    val uvHeight = height / 2
    val uvSize = uvWidth * uvHeight

    val nv21 = ByteArray(ySize + uvSize * 2)
    var outputStride = 0

    // Y plane we just want to copy a 2D portion that is width*height bytes large
    for (row in 0 until height) {
        // Each row is found by its row stride, which can exceed the width; top 24, left 400, row
        // stride 640 and pixel stride 1 give 24*640 + 400 = 15760 for row 0.
        val offset = (rect.top + row) * yRowStride + rect.left * yPixelStride
        yPlane.buffer.position(offset)
        yPlane.buffer[nv21, outputStride, width]
        outputStride += width
    }

    // U plane with half resolution and it may have a different stride and pixel stride
    outputStride = ySize
    for (row in 0 until uvHeight) {
        // Chroma planes are halved in both directions, so the crop origin is halved too.
        val offset = (rect.top / 2 + row) * uvRowStride + rect.left / 2 * uvPixelStride
        uPlane.buffer.position(offset)
        uPlane.buffer[nv21, outputStride, uvWidth]
        outputStride += uvWidth
    }

    // V plane with half resolution and it may have a different stride and pixel stride
    outputStride = ySize + uvSize
    for (row in 0 until uvHeight) {
        val offset = (rect.top / 2 + row) * vRowStride + rect.left / 2 * vPixelStride
        vPlane.buffer.position(offset)
        vPlane.buffer[nv21, outputStride, uvWidth]
        outputStride += uvWidth
    }

    return nv21
}
