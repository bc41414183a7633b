/*
 * Builds the scanner screen as layers in one black box: the camera preview or a permission prompt
 * at the bottom, a back button at the top start and the action buttons along the bottom edge.
 * ScannerComponent holds the permission state and the flash flag. CameraPreview receives both
 * flags and applies them each time it recomposes. CameraPreview binds the back camera's preview
 * and analysis use cases to the composition's lifecycle owner when its view is created, and
 * unbinds them when it leaves composition. onImageRead must close each ImageProxy, because CameraX
 * delivers no further analysis frame until the current one is closed.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose

import android.Manifest
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

/**
 * The camera of the attach screen: the back camera's preview, each frame handed to [onImageRead]
 * while [infiniteReaderEnabled]; the flash toggle, and - unless [displayOnlyOneScanButton] - the
 * manual entry, which from the attach screen goes back to its form. Without the camera permission
 * it asks for it, showing [permissionTitle].
 */
@Composable
fun ScannerComponent(
    displayInfo: String,
    permissionTitle: String,
    infiniteReaderEnabled: Boolean,
    fromAttachScreen: Boolean,
    displayOnlyOneScanButton: Boolean,
    canGoBack: Boolean,
    onBackClick: () -> Unit,
    onImageRead: (ImageProxy) -> Unit,
) {
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // The flag lives here, outside the preview, and starts off each time the screen enters
    // composition.
    var flashEnabled by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize().background(DsColor.black)) {
        // Any status other than Granted, a denied one included, shows the prompt instead of the
        // camera.
        if (permissionState.status == PermissionStatus.Granted) {
            CameraPreview(
                analyzerEnabled = infiniteReaderEnabled,
                flashEnabled = flashEnabled,
                onImageRead = onImageRead,
            )
        } else {
            // Keyed on Unit, this launches the request once, when the prompt first enters
            // composition. Any later request comes from the button below.
            LaunchedEffect(Unit) { permissionState.launchPermissionRequest() }
            Column(
                modifier = Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = permissionTitle, style = body_m, color = DsColor.white, textAlign = TextAlign.Center)
                // Lets the user ask again after dismissing or denying the first request.
                TextButton(onClick = { permissionState.launchPermissionRequest() }) {
                    Text(text = stringResource(R.string.attach_card_cta), color = DsColor.white)
                }
            }
        }
        // The top back button appears only when the caller allows going back.
        if (canGoBack) {
            IconButton(modifier = Modifier.align(Alignment.TopStart).padding(8.dp), onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                    tint = DsColor.white,
                )
            }
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A blank info text draws nothing, so no empty line takes space above the buttons.
            if (displayInfo.isNotBlank()) {
                Text(text = displayInfo, style = body_m, color = DsColor.white, textAlign = TextAlign.Center)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each tap flips the flag. CameraPreview's update block then passes the new value
                // to the torch on the next recomposition.
                IconButton(
                    modifier = Modifier.background(DsColor.white, shape = androidx.compose.foundation.shape.CircleShape),
                    onClick = { flashEnabled = !flashEnabled },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_flash),
                        contentDescription = stringResource(R.string.scan_flash_accessibility),
                        tint = DsColor.grey80,
                    )
                }
                // Manual entry needs both conditions. It runs the same onBackClick as the top back
                // button.
                if (!displayOnlyOneScanButton && fromAttachScreen) {
                    IconButton(
                        modifier = Modifier.background(DsColor.white, shape = androidx.compose.foundation.shape.CircleShape),
                        onClick = onBackClick,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_edit),
                            contentDescription = stringResource(R.string.scan_manual_entry_dialog_title),
                            tint = DsColor.grey80,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the back camera in a PreviewView and hands analysis frames to onImageRead while
 * analyzerEnabled is true. flashEnabled drives the torch once a camera has been bound.
 */
@Composable
private fun CameraPreview(analyzerEnabled: Boolean, flashEnabled: Boolean, onImageRead: (ImageProxy) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The provider future, view and use cases are remembered so they stay the same objects across
    // recompositions. The same instances are bound here and unbound on disposal.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    val previewView = remember { PreviewView(context) }
    val preview = remember { Preview.Builder().build() }
    // Frames arriving while one is read are dropped: the reader never works from a backlog.
    val imageAnalysis = remember {
        ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
    }
    // Stays null until binding succeeds. While it is null, the torch call in update does nothing.
    var camera by remember { mutableStateOf<Camera?>(null) }

    // Leaving composition releases this preview and analysis; the factory binds them again on
    // return.
    DisposableEffect(Unit) {
        onDispose {
            // The analyzer is cleared first, so no frame reaches onImageRead while the use cases
            // are being unbound.
            imageAnalysis.clearAnalyzer()
            try {
                // get() waits on the provider future. Any failure is printed and swallowed, so
                // disposal still completes.
                cameraProviderFuture.get().unbind(preview, imageAnalysis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = {
            preview.setSurfaceProvider(previewView.surfaceProvider)
            try {
                // The camera provider is shared across the process. Unbinding everything first
                // leaves only this preview and analysis bound.
                cameraProviderFuture.get().unbindAll()
                // Binding to the lifecycle owner lets CameraX start and stop the camera with that
                // lifecycle. The returned Camera is kept for torch control.
                camera = cameraProviderFuture.get().bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalysis,
                )
            } catch (e: Exception) {
                // No back camera or a destroyed lifecycle: the preview stays blank.
                e.printStackTrace()
            }
            previewView
        },
        update = {
            if (analyzerEnabled) {
                // update runs again whenever the arguments change, and each setAnalyzer replaces
                // the previous analyzer. The main executor runs onImageRead on the UI thread.
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { image -> onImageRead(image) }
            } else {
                // Turning the reader off only stops frame delivery; the preview keeps running.
                imageAnalysis.clearAnalyzer()
            }
            camera?.cameraControl?.enableTorch(flashEnabled)
        },
    )
}
