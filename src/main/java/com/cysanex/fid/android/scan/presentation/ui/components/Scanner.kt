package com.cysanex.fid.android.scan.presentation.ui.components

import android.Manifest
import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.design.theme.AppColors
import com.cysanex.fid.android.design.theme.AppTheme
import resources.R

//region Scanner

/**
 * Composable A Jetpack Compose component that uses CameraX to scan and analyze
 * images from the camera preview.
 *
 * @param processScannedImage Lambda function to process the scanned image (ImageProxy).
 */
@SuppressLint("RestrictedApi")
@Composable
private fun Camera(analyzerEnabled: Boolean = true, flashEnabled: Boolean = false, processScannedImage: (ImageProxy) -> Unit) {

    // Get the context and lifecycle owner from the current composition
    val context = LocalContext.current
    // bindToLifecycle ties the camera to this owner, so it stops and starts with the hosting
    // screen.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Get a reference to the process-wide camera provider instance
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

    // Create a preview view for displaying the camera preview
    val previewView = remember { PreviewView(context) }

    // Create a single instance of Preview
    val preview = remember { Preview.Builder().build() }

    // Enable/Disable the flashlight based on the state
    LaunchedEffect(flashEnabled) {
        // preview.camera is null until the use cases are bound, and the call is then skipped. The
        // torch is only sent again when flashEnabled changes.
        preview.camera?.cameraControl?.enableTorch(flashEnabled)
    }

    // Create the image analysis use case once
    val imageAnalysis = remember {
        // With STRATEGY_KEEP_ONLY_LATEST, frames that arrive while the analyzer is busy are
        // dropped. The next frame is delivered only after the current ImageProxy is closed, so
        // processScannedImage must close every image or analysis stalls. The preview view has not
        // been laid out when this first runs, so the display size is used instead.
        ImageAnalysis.Builder().setTargetResolution(android.util.Size(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
    }

    // Release the use cases when the camera leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            try {
                cameraProviderFuture.get().unbind(preview, imageAnalysis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Focus and meter on the point the user taps
    previewView.setOnTouchListener { view, event ->
        view.performClick()
        when (event.action) {
            // Returning true for ACTION_DOWN keeps this view receiving the rest of the gesture,
            // including the ACTION_UP that triggers focus.
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                // The factory maps the tap from view pixels to the camera's metering coordinates,
                // taking the preview's scaling into account.
                val meteringPointFactory = previewView.meteringPointFactory
                val point = meteringPointFactory.createPoint(event.x, event.y)
                val action = FocusMeteringAction.Builder(point).build()
                // Taps before the camera is bound are ignored, because camera is still null.
                preview.camera?.cameraControl?.startFocusAndMetering(action)
                true
            }
            else -> false
        }
    }

    // Host the preview view inside the composition
    AndroidView(
        factory = { context ->

            // Create a camera selector to select camera based on specific requirements
            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            // Pass the preview view to the preview instance
            preview.setSurfaceProvider(previewView.surfaceProvider)

            // Set the image analyzer for processing frames
            if (analyzerEnabled) {
                // The main executor runs processScannedImage on the UI thread, so slow work there
                // delays drawing.
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) {
                    processScannedImage(it)
                }
            }

            // Bind the use cases to the lifecycle
            try {
                // get() blocks until the camera provider is ready. If binding throws, for example
                // when there is no back camera, the error is only printed and the preview stays
                // blank.
                cameraProviderFuture.get().bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Return the preview view as the result of the factory lambda
            previewView
        },
        modifier = Modifier.fillMaxSize(),
        // Manage the state of the camera preview
        update = {
            if (analyzerEnabled) {
                // update runs again when the parameters change. Re-setting the analyzer makes
                // frames go to the latest processScannedImage. Clearing it stops frame delivery
                // while the preview keeps running.
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) {
                    processScannedImage(it)
                }
            } else {
                imageAnalysis.clearAnalyzer()
            }
        },
    )
}


/**
 * Composable Displays a camera overlay with a fixed-size rectangle at the
 * center of the screen, surrounded by a semi-transparent black background.
 * This overlay is typically used for implementing barcode scanning or other
 * use cases where a specific region of interest needs to be highlighted within
 * the camera view.
 *
 * @param size The size of the overlay represented as a DpSize.
 * @param modifier The modifier for the overlay.
 * @param isOpen When isOpen is true, the rectangle opens to its full width; otherwise it closes and is hidden.
 * @param borderRadius The radius of the rounded corners of the overlay.
 * @param alpha The alpha level of the background.
 * @param thickness The thickness of the rectangle's corner marks.
 */
@Composable
private fun CameraOverlay(
    size: DpSize,
    modifier: Modifier = Modifier,
    isOpen: Boolean = true,
    borderRadius: Dp = 12.dp,
    alpha: Float = 0.5f,
    thickness: Dp = 5.dp,
) {
    // Animate the width of the rectangle when it opens or closes
    val width by animateDpAsState(
        targetValue = if (isOpen) size.width else Dp.Hairline,
        label = stringResource(R.string.scan_overlay_animation_label)
    )

    // The rectangle is hidden while it is too narrow for its rounded corners
    val isHidden by remember(borderRadius) {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every
        // animation frame of width. The remember key rebuilds it when borderRadius changes.
        derivedStateOf {
            // With the default 12dp radius, the rectangle is hidden while its animated width is
            // 24dp or less. Below that, the two rounded corners no longer fit side by side.
            width <= borderRadius * 2
        }
    }

    Canvas(modifier = modifier) {
        val strokeWidth = thickness.toPx()
        val widthPx = width.toPx()
        // Only the width animates; the rectangle's height stays fixed at size.height.
        val sizePx = size.height.toPx()
        val borderRadiusPx = borderRadius.toPx()

        // The whole canvas is dimmed first. The cleared round rect below then punches the
        // see-through window into this dim layer, so the order of these draws matters.
        drawRect(
            color = Color.Black.copy(alpha = alpha)
        )

        // While hidden, only the dim layer is drawn and there is no window or outline.
        if (isHidden) return@Canvas

        // Cut the rectangle out of the background
        drawRoundRect(
            color = Color.Transparent,
            topLeft = Offset(
                x = (this.size.width / 2) - (widthPx / 2),
                y = (this.size.height / 2) - (sizePx / 2)
            ),
            size = Size(widthPx, sizePx),
            cornerRadius = CornerRadius(
                x = borderRadiusPx,
                y = borderRadiusPx
            ),
            blendMode = BlendMode.Clear
        )


        // The outline is drawn after the clear so it sits on the hole's edge. A stroke is centred
        // on that edge, half inside and half outside, which is why the erase rectangles below
        // extend by strokeWidth / 2.
        drawRoundRect(
            color = Color.White,
            topLeft = Offset(
                x = (this.size.width / 2) - (widthPx / 2),
                y = (this.size.height / 2) - (sizePx / 2)
            ),
            size = Size(widthPx, sizePx),
            cornerRadius = CornerRadius(
                x = borderRadiusPx,
                y = borderRadiusPx
            ),
            style = Stroke(
                width = strokeWidth
            ),
        )

        // Erase the middle of the left and right edges, keeping the corners
        drawRect(
            color = Color.Red,
            topLeft = Offset(
                x = this.size.width / 2 - widthPx / 2 - strokeWidth / 2,
                y = this.size.height / 2 - sizePx / 2 + borderRadiusPx * 2
            ),
            size = Size(widthPx + strokeWidth, sizePx - 4 * borderRadiusPx),
            blendMode = BlendMode.DstOut
        )

        // Erase the middle of the top and bottom edges, keeping the corners
        drawRect(
            color = Color.Red,
            topLeft = Offset(
                x = this.size.width / 2 - widthPx / 2 + borderRadiusPx * 2,
                y = this.size.height / 2 - sizePx / 2 - strokeWidth / 2
            ),
            size = Size(widthPx - 4 * borderRadiusPx, sizePx + strokeWidth),
            blendMode = BlendMode.DstOut
        )
    }
}

/**
 * Composable Scanner is a user interface for scanning and processing images, typically used for scanning barcodes.
 * The scanner interface can be customized using various parameters to control the overlay, flashlight, and content.
 *
 * @param title The label displayed above the scanner, conveying its purpose or instructions.
 * @param analyzerEnabled Indicates whether the image analysis is enabled. When enabled, the scanner actively processes the camera feed.
 * @param isOverlayOpen Indicates whether the overlay is open, affecting its visibility on the screen.
 * @param showFlashButton Indicates whether a flashlight button is displayed for toggling the device's flashlight.
 * @param onManualEntryClick Triggered when the manual entry button is clicked, allowing users to manually input information.
 * @param processScannedImage Handles the scanned image, typically used for processing barcodes or other visual content.
 * @param supportingContent Composable function representing supplementary content positioned below the overlay.
 */
@Composable
fun Scanner(
    title: String,
    analyzerEnabled: Boolean,
    isOverlayOpen: Boolean = false,
    showFlashButton: Boolean = true,
    showManualEntryButton: Boolean = false,
    onManualEntryClick: () -> Unit,
    processScannedImage: (ImageProxy) -> Unit = { },
    supportingContent: @Composable (RowScope.() -> Unit) = { EmptySupportingContent() }
) {
    // State for controlling the flashlight
    var flashEnabled by rememberSaveable { mutableStateOf(false) }

    // Scanner Overlay size setup
    val overlaySize = DpSize(300.dp, 200.dp)

    // Request camera permissions before displaying the content
    RequiresPermission(
        permission = Manifest.permission.CAMERA,
        permanentlyDeniedContent = {
            // Build the layout for permanently denied situations
            Column {
                // Without permission, no Camera is composed. The overlay uses its default isOpen =
                // true and ignores isOverlayOpen. The flash button still toggles flashEnabled, but
                // no camera reads it here.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Render the camera overlay without the camera preview
                    CameraOverlay(
                        size = overlaySize,
                        modifier = Modifier.fillMaxSize()
                    )

                    // Use the TextAndButtons composable with appropriate parameters
                    TextAndButtons(
                        title = title,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(24.dp),
                        showFlashButton = showFlashButton,
                        showManualEntryButton = showManualEntryButton,
                        onFlashClick = { flashEnabled = !flashEnabled },
                        onManualEntryClick = onManualEntryClick
                    )
                }
            }
        },
        content = {
            // Build the layout for regular content with camera preview
            Column {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Box children are stacked in order: the camera at the bottom, then the
                    // overlay, the supporting row, and the title and buttons on top.
                    Camera(
                        analyzerEnabled = analyzerEnabled,
                        flashEnabled = flashEnabled,
                        processScannedImage = processScannedImage
                    )

                    // Only in this branch does isOverlayOpen drive the open and close animation.
                    CameraOverlay(
                        size = overlaySize,
                        modifier = Modifier.fillMaxSize(),
                        isOpen = isOverlayOpen
                    )

                    // The row is centred on the screen, then pushed down by the full overlay
                    // height. The rectangle spans 100dp above and below the centre, so the row's
                    // centre lands 200dp below the centre, which is 100dp under the rectangle's
                    // bottom edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp)
                            .align(Alignment.Center)
                            .offset(y = overlaySize.height),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        supportingContent()
                    }

                    // This fills the whole Box above the other children. A Column does not consume
                    // taps, so taps still reach the preview for focusing.
                    TextAndButtons(
                        title = title,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(24.dp),
                        showFlashButton = showFlashButton,
                        showManualEntryButton = showManualEntryButton,
                        onFlashClick = { flashEnabled = !flashEnabled },
                        onManualEntryClick = onManualEntryClick
                    )
                }
            }
        }
    )
}
//endregion Scanner


//region Preview
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun ScannerWithButtonsPreview() = AppTheme {
    // The analyzer is disabled so previews never process frames.
    Scanner(title = "Barcode to scan", analyzerEnabled = false, showFlashButton = true, showManualEntryButton = true, onManualEntryClick = {})
}

/**
 * 2560x1600 px at 320 dpi is 1280x800 dp.
 */
@androidx.compose.ui.tooling.preview.Preview(device = "spec:width=2560px,height=1600px,dpi=320", uiMode = 17, wallpaper = -1)
@Composable
private fun ScannerWithButtonsTabletPreview() = AppTheme {
    Scanner(title = "Barcode to scan", analyzerEnabled = false, showFlashButton = true, showManualEntryButton = false, onManualEntryClick = {})
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun ScannerWithoutButtonsPreview() = AppTheme {
    Scanner(title = "Barcode to scan", analyzerEnabled = false, showFlashButton = false, showManualEntryButton = false, onManualEntryClick = {})
}
//endregion Preview

//region Helpers
/**
 * Composable Text and control buttons for a scanner.
 *
 * @param title Text to be displayed.
 * @param modifier Modifier for styling.
 * @param showFlashButton Whether to display the flash button.
 * @param showManualEntryButton Whether to display the manual entry button.
 * @param onFlashClick Callback when the flash button is clicked.
 * @param onManualEntryClick Callback when the edit button is clicked.
 */
@Composable
private fun TextAndButtons(
    title: String,
    modifier: Modifier = Modifier,
    showFlashButton: Boolean = true,
    showManualEntryButton: Boolean = false,
    onFlashClick: () -> Unit,
    onManualEntryClick: () -> Unit
) {
    // Build the Column composable with alignment and modifiers
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Display the title text
        Text(
            text = title,
            color = AppColors.textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // Add spacing between fields and action buttons
        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // Build a row to display action buttons
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Flash button with conditional visibility and styling
            if (showFlashButton) {
                // A 48dp square with zero content padding keeps the icon centred; null elevation
                // removes the button shadow.
                Button(
                    onClick = onFlashClick,
                    modifier = Modifier.size(48.dp),
                    elevation = null,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonBackground),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // Show flash icon content defined by FlashIconContent composable
                    FlashIconContent()
                }
            }

            // Edit button with conditional visibility and styling
            if (showManualEntryButton) {
                Button(
                    onClick = onManualEntryClick,
                    modifier = Modifier.size(48.dp),
                    elevation = null,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonBackground),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // Show edit icon content defined by EditIconContent composable
                    EditIconContent()
                }
            }
        }
    }
}
//endregion Helpers
