/*
 * Decodes barcodes from a camera frame and returns a code only after the same value has been read
 * three times with no other code read in between. The call switches to the injected IO dispatcher
 * and turns the scanner's Task listeners into one suspend result. It picks the first barcode whose
 * format fits the requested ScanType and tracks repeats in productCount, which persists across
 * calls. Any read that is not yet accepted, or that finds no matching barcode, yields an
 * EmptyBarcodeException failure.
 */
package com.cysanex.fid.android.scan.domain.interactors

import android.annotation.SuppressLint
import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase
import com.cysanex.fid.android.domain.models.scan.ScanType
import com.cysanex.fid.android.scan.core.EmptyBarcodeException
import com.cysanex.fid.android.scan.core.NoImageScannedException
import com.cysanex.fid.android.scan.domain.model.ScannedProductCount
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import javax.inject.Inject
import com.google.mlkit.vision.barcode.BarcodeScanner
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ExtractScannedDataUseCaseImpl @Inject constructor(
    private val barcodeScanner: BarcodeScanner,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : ExtractScannedDataUseCase {

    /**
     * Holds the last decoded value and its repeat count. Because it lives on the instance, every
     * invoke on the same object shares it: reads A, A, A give failure, failure, success.
     */
    var productCount: ScannedProductCount = ScannedProductCount(ean = "", count = 0)

    @SuppressLint("UnsafeOptInUsageError")
    override suspend operator fun invoke(param: ExtractScannedDataUseCase.Params): Result<String> {
        // A frame without a media image fails at once, before any dispatcher switch or scanner
        // call.
        val image = param.imageProxyResponse.image
            ?: return Result.failure(NoImageScannedException())
        return withContext(dispatcher) {
            val inputImage = InputImage.fromMediaImage(
                image,
                param.imageProxyResponse.imageInfo.rotationDegrees
            )
            // Suspends until a listener resumes with a Result, so scanner errors come back as
            // Result.failure rather than being thrown.
            suspendCancellableCoroutine<Result<String>> { cancellableContinuation ->
                cancellableContinuation.invokeOnCancellation {
                    it?.cause?.let { cause ->
                        DebugTracer.debug("Scan cancelled : $cause")
                    }
                    // Releases the frame when the caller stops waiting before the scanner
                    // finishes.
                    param.imageProxyResponse.close()
                }

                val task: Task<List<Barcode>> = barcodeScanner.process(inputImage)
                task.addOnSuccessListener { barcodes ->
                    DebugTracer.debug("Scanned code list : ${barcodes.size}")
                    // Only the first barcode in the scanner's list whose format is in the set for
                    // this scan type is used, and the rest are ignored.
                    val scanBarcode: Barcode? = when (param.scanType) {
                        ScanType.LOYALTY_CARD -> {
                            barcodes.firstOrNull { it.format == 1 }
                        }

                        ScanType.PRODUCT -> {
                            barcodes.firstOrNull {
                                listOf(
                                    32,
                                    512,
                                    Barcode.FORMAT_EAN_8
                                ).contains(it.format)
                            }
                        }

                        // ALL accepts the union of the LOYALTY_CARD and PRODUCT format sets.
                        ScanType.ALL -> {
                            barcodes.firstOrNull {
                                listOf(
                                    1,
                                    32,
                                    512,
                                    Barcode.FORMAT_EAN_8
                                ).contains(it.format)
                            }
                        }
                    }

                    val scannedCode = scanBarcode?.rawValue
                    if (scannedCode != null) {
                        when {
                            productCount.ean == scannedCode -> {
                                // With ean A already read twice, this third read of A raises count
                                // to 3 and takes the success branch.
                                productCount.count += 1
                                if (productCount.count == 3) {
                                    // Clears the tracked value, so the next read starts a new run
                                    // even if it is the same code.
                                    productCount = ScannedProductCount(ean = "", count = 1)
                                    cancellableContinuation.resume(Result.success(scannedCode))
                                } else {// the same code has to be read three times before it is accepted
                                    cancellableContinuation.resume(
                                        Result.failure(EmptyBarcodeException())
                                    )
                                }
                            }

                            else -> {
                                // A different code replaces the tracked one and restarts the count
                                // at 1.
                                productCount = ScannedProductCount(ean = scannedCode, count = 1)
                                cancellableContinuation.resume(
                                    Result.failure(EmptyBarcodeException())
                                )
                            }
                        }
                    } else {
                        // Reached when no barcode matches or its raw value is null; productCount
                        // is left unchanged.
                        cancellableContinuation.resume(Result.failure(EmptyBarcodeException()))
                    }
                }.addOnFailureListener { exception ->
                    cancellableContinuation.resume(Result.failure(exception))
                }.addOnCompleteListener {
                    // Runs after either the success or the failure listener, so the image and
                    // proxy are closed whichever way the task ends.
                    param.imageProxyResponse.image?.close()
                    param.imageProxyResponse.close()
                }
            }
        }
    }
}
