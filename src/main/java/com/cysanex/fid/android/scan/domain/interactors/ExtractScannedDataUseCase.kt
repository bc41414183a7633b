/*
 * Turns a camera frame into one scanned string by passing it to the injected barcodeScanner on the
 * injected dispatcher and turning the scanner's listener callbacks into a suspending call. invoke
 * fails early when the ImageProxy has no image. Otherwise it builds an input from the image and
 * its rotation, attaches success, failure and completion listeners, and suspends until a listener
 * resumes. Success keeps the first entry whose h() value fits the requested ScanType and returns
 * its l() value. The completion listener and the cancellation handler close the ImageProxy passed
 * in Params.
 */
package com.cysanex.fid.android.scan.domain.interactors

import Tg.a_2
import android.annotation.SuppressLint
import androidx.camera.core.ImageProxy
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.scan.core.EmptyBarcodeException
import com.cysanex.fid.android.scan.core.NoImageScannedException
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.shared.util.AppLogger
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.qualifiers.Initial

class ExtractScannedDataUseCase @Inject constructor(
    private val barcodeScanner: Qg.a_2,
    @Initial private val dispatcher: CoroutineDispatcher
) : SuspendUnaryFunction<ExtractScannedDataUseCase.Params, String> {

    @SuppressLint("UnsafeOptInUsageError")
    override suspend fun invoke(params: Params): Result<String> {

        // A frame without an image returns a failure before any dispatcher switch or scanner call.
        val mediaImage = params.imageProxyResponse.image
            ?: return Result.failure(NoImageScannedException())

        return withContext(dispatcher) {
            val inputImage = Wg.a_2.e(
                mediaImage,
                params.imageProxyResponse.imageInfo.rotationDegrees
            )
            // The Result passed to resume becomes the value of withContext, and so the return
            // value of invoke.
            suspendCancellableCoroutine { continuation ->

                fun handleScannedCodes(rc: MutableList<a_2>) {
                    AppLogger.v("Scanned code list : ${rc.size}")
                    // Accepted barcode format codes depend on the requested scan type
                    fun filterByType(barcode: a_2): Boolean {
                        return when (params.scanType) {
                            // Example: an entry whose h() is 512 passes for PRODUCT and ALL but
                            // not for LOYALTY_CARD; ALL accepts the union of the other two lists.
                            ScanType.PRODUCT -> listOf(32, 512, 5).contains(barcode.h())
                            ScanType.LOYALTY_CARD -> barcode.h() == 1
                            ScanType.ALL -> listOf(1, 32, 512, 5).contains(barcode.h())
                        }
                    }

                    // List order decides: the first matching entry wins even if later entries also
                    // match. An empty list, or one with no match, ends in EmptyBarcodeException.
                    val firstWhich = rc.firstOrNull { filterByType(it) }
                    val rawValue = firstWhich?.l()

                    if (rawValue != null) {
                        continuation.resume(Result.success(rawValue))
                    } else {
                        continuation.resume(Result.failure(EmptyBarcodeException()))
                    }
                }

                continuation.invokeOnCancellation {
                    // Only a cancellation with a cause is passed on as a failure; the proxy is
                    // closed in either case.
                    if (it != null && it.cause != null) {
                        continuation.resumeWith(Result.failure(it.cause!!))
                    }
                    params.imageProxyResponse.close()
                }

                barcodeScanner.F(inputImage)
                    .j(object: com.google.android.gms.tasks.OnSuccessListener<MutableList<a_2>> {
                        override fun b(rc: MutableList<a_2>) {
                            handleScannedCodes(rc)
                        }
                    })
                    .g(object: com.google.android.gms.tasks.OnFailureListener {
                        override fun onFailure(exception: Exception) {
                            continuation.resume(Result.failure(exception))
                        }
                    })
                    .d(object: com.google.android.gms.tasks.OnCompleteListener<MutableList<a_2>> {
                        override fun onComplete(rc: com.google.android.gms.tasks.Task<MutableList<a_2>>) {
                            // Runs after the success or failure listener and releases the image
                            // and then the proxy, whichever outcome occurred.
                            params.imageProxyResponse.image?.close()
                            params.imageProxyResponse.close()
                        }
                    })

            }
        }
    }

    data class Params(
        val imageProxyResponse: ImageProxy,
        val scanType: ScanType
    )

}
