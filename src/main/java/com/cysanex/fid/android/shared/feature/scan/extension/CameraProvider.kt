/*
 * Suspends until CameraX's provider future completes, then resumes with the provider or throws its
 * failure.
 */
package com.cysanex.fid.android.shared.feature.scan.extension

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import com.cysanex.fid.android.shared.extension.getExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The process camera provider, once CameraX has initialised it; a failed initialisation is thrown.
 */
suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCancellableCoroutine { continuation ->
    val future = ProcessCameraProvider.getInstance(this)
    // The listener runs on the context's executor.
    future.addListener(
        {
            // get() wraps a failure in an ExecutionException. Its cause is thrown instead when
            // present; otherwise the exception itself is thrown.
            runCatching { future.get() }
                .onSuccess { continuation.resume(it) }
                .onFailure { continuation.resumeWithException(it.cause ?: it) }
        },
        getExecutor(),
    )
}
