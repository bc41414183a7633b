/*
 * Draws a scanner header that stacks a live back-camera preview (or a black block of the same
 * size), a scan-rectangle overlay, a tappable "enter code manually" label and a translucent top
 * app bar. CameraHeader works out the shared heights from the status-bar inset and passes the
 * frame callback and scan flag to Camera. Camera binds a preview and an image-analysis use case to
 * the current lifecycle owner, delivers analysis frames to onImageScanned only while scanEnabled
 * is true, and unbinds both when it leaves composition.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.camera

import android.annotation.SuppressLint
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.scan.R

@Composable
fun CameraHeader(
    modifier: Modifier = Modifier,
    showCamera: Boolean,
    scanEnabled: Boolean,
    showClearBasket: Boolean,
    showSwitchApi: Boolean,
    onImageScanned: (ImageProxy) -> Unit,
    onEnterBarcodeManuallyClicked: () -> Unit,
    onClearBasketClicked: () -> Unit,
    onSwitchApiClicked: () -> Unit,
    onBackClicked: () -> Unit
) {

    // Children of this Box stack in order, so later ones draw on top; the caller's modifier is
    // applied to the camera area, not to this outer Box.
    Box(
        modifier = Modifier
    ) {

        // Status bar inset plus the top app bar height
        val density = LocalDensity.current
        val topBarHeight = with(density) {
            WindowInsets.statusBars.getTop(density).toDp()
        } + TopAppBarDefaults.TopAppBarExpandedHeight
        // Example: a 24dp status bar plus the 64dp expanded app bar gives topBarHeight 88dp and a
        // header height of 306dp.
        val height = topBarHeight + 218.dp
        if (showCamera) {
            Camera(
                modifier = modifier
                    .fillMaxWidth()
                    .height(height),
                scanEnabled = scanEnabled,
                onImageScanned = onImageScanned
            )
        } else {
            // Same size as the preview, so the overlay and label keep their positions when the
            // camera is hidden.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(height)
                    .background(DsColor.black)
            )
        }
        // With topBarHeight 88dp, the rectangle starts at 104dp, 16dp below the app bar.
        val scanRectangleTop = topBarHeight + 16.dp
        Image(
            painter = painterResource(id = R.drawable.bg_scan_rectangle),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(top = scanRectangleTop)
        )

        // The label's top sits at scanRectangleTop plus 159dp, which is 263dp in the example
        // above.
        Box(
            modifier = Modifier
                .padding(
                    top = scanRectangleTop + 173.dp - 14.dp
                )
                .fillMaxWidth()
        ) {

            // clickable comes before padding, so the whole padded pill, not just the text, takes
            // the tap.
            Text(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(DsColor.white.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                    .clickable {
                        onEnterBarcodeManuallyClicked.invoke()
                    }
                    .padding(
                        horizontal = 16.dp,
                        vertical = 4.dp
                    ),
                text = stringResource(id = R.string.scanlib_scan_screen_enter_code_manually),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(color = DsColor.black)
            )
        }

        // Drawn last so it lies over the preview; the 0.6-alpha white container lets the camera
        // show through.
        TopAppBar(
            modifier = Modifier,
            title = { },
            navigationIcon = {
                IconButton(onClick = onBackClicked) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = null
                    )
                }
            },
            actions = {
                if (showClearBasket) {
                    IconButton(onClick = onClearBasketClicked) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cross),
                            contentDescription = null
                        )
                    }
                }
                if (showSwitchApi) {
                    IconButton(onClick = onSwitchApiClicked) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_edit),
                            contentDescription = null
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = DsColor.white.copy(alpha = 0.6f)
            )
        )
    }

}

/**
 * Binds the back camera's preview and analysis to the lifecycle owner and turns frame delivery on
 * or off from scanEnabled.
 */
@SuppressLint("RestrictedApi")
@Composable
private fun Camera(
    modifier: Modifier = Modifier,
    scanEnabled: Boolean,
    onImageScanned: (ImageProxy) -> Unit,
) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so every recomposition, the factory and onDispose share one provider future.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    val previewView = remember { PreviewView(context) }
    // FILL_END fills the view while keeping aspect ratio, aligned to the bottom-end edge.
    previewView.scaleType = PreviewView.ScaleType.FILL_END

    // Despite its name this is a Preview use case; it feeds previewView through its surface
    // provider.
    val imageCapture = remember { Preview.Builder().build() }
    val density = LocalDensity.current
    // Built on every composition, but only the first one's selector reaches imageAnalysis because
    // that builder runs once inside remember. At density 2.0 the target size is 690 by 344 pixels,
    // and the fallback rule tries the closest larger size before a smaller one.
    val resolutionSelector = ResolutionSelector.Builder()
        .setResolutionStrategy(
            ResolutionStrategy(
                with(density) { Size(345.dp.toPx().toInt(), 172.15f.dp.toPx().toInt()) },
                ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
            )
        )
        .build()
    // KEEP_ONLY_LATEST drops frames while one is pending, so onImageScanned must close each
    // ImageProxy to receive the next.
    val imageAnalysis = remember {
        ImageAnalysis.Builder()
            .setResolutionSelector(resolutionSelector)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    // Leaving composition releases this preview and analysis; the factory binds them again on
    // return.
    DisposableEffect(Unit) {
        onDispose {
            // Cleared first so no frame reaches the callback while the use cases are being
            // released.
            imageAnalysis.clearAnalyzer()
            try {
                // Unbinds only these two use cases; a failure is printed rather than thrown so
                // disposal never crashes composition.
                cameraProviderFuture.get().unbind(imageCapture, imageAnalysis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    AndroidView(factory = {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        imageCapture.setSurfaceProvider(previewView.surfaceProvider)
        if (scanEnabled) {
            // The analyzer runs on the main executor, so onImageScanned is called on the main
            // thread.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                onImageScanned(imageProxy)
            }
        }

        try {
            // get() blocks until the provider is ready; unbindAll clears any earlier bindings on
            // the shared provider before the preview and analysis are bound together. A 1.7 zoom
            // ratio is then set on the bound camera.
            cameraProviderFuture.get().unbindAll()
            cameraProviderFuture.get().bindToLifecycle(
                lifecycleOwner,
                cameraSelector, imageCapture, imageAnalysis
            ).cameraControl.setZoomRatio(1.7f)
        } catch (e: Exception) {
            // On failure the view is still returned, showing an empty preview.
            e.printStackTrace()
        }

        previewView
    }, modifier = modifier, update = {
        if (scanEnabled) {
            // The factory reads scanEnabled only once, so this block applies later changes by
            // attaching or clearing the analyzer.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                onImageScanned(imageProxy)
            }
        } else {
            imageAnalysis.clearAnalyzer()
        }
    })
}
