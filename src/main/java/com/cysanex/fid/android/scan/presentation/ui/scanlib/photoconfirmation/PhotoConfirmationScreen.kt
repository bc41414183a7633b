/*
 * Shows a product photo with its EAN so the user can confirm it, and lets the scan-screen origins
 * retake the photo first. The private stateless composable only lays out its parameters and
 * forwards clicks. The stateful wrapper owns the displayed photo Uri and the Uri handed to the
 * camera, reads the product index from the view model's flow, and calls onViewDisplayed(ean) once
 * on entry. Its back, confirm and retake lambdas branch on the origin. A retake only replaces the
 * shown photo when the camera reports success, and confirm from a scan-screen origin sends
 * whichever photo is currently shown to onAddToCartClicked.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.BodyM
import com.cysanex.fid.android.design.theme.m3.BodyMBold
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.createImageUri
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.ImageOptions
import com.cysanex.fid.android.scan.R

/**
 * Stateless layout where every action leaves through a callback, so previews can render it without
 * a view model; productIndex is formatted into the header title string.
 */
@Composable
private fun PhotoConfirmationScreen(
    origin: PhotoConfirmationOrigin,
    productIndex: Int,
    ean: String,
    photoUri: Uri,
    onBackClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    onRetakeClicked: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationCenteredTitleHeader(
                stringResource(R.string.scanlib_photo_confirmation_title, productIndex),
                contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationIconClick = onBackClicked,
            )
        },
    ) { paddingValues ->
        Column(
            Modifier
                .padding(paddingValues)
                .fillMaxSize(),
        ) {
            // weight(1f) gives the scrolling content all height left over, so the divider and
            // buttons below stay pinned to the bottom while a tall photo scrolls above them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Padding order matters: the outer 16dp horizontal padding sits outside the
                // rounded background, and the trailing 8dp padding sits inside it around the icon
                // and text.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .background(
                            color = DsColor.blueExtraLight,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has no content description, so accessibility services read only the
                    // subtitle text beside it.
                    Image(
                        painter = painterResource(R.drawable.ic_info_filled),
                        contentDescription = null,
                    )
                    Text(
                        text = stringResource(R.string.scanlib_photo_confirmation_subtitle),
                        style = BodyM,
                    )
                }

                // The model is supplied as a lambda returning the Uri; Crop fills the full width.
                // The placeholder painter is what the previews show, since they pass Uri.EMPTY.
                GlideImage(
                    imageModel = {
                        photoUri
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Crop,
                    ),
                    previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder),
                )

                // Fixed 40dp strip where the EAN label and value are centred as a group with a 2dp
                // gap between them.
                Row(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            color = DsColor.loyaltyDivider,
                            shape = RoundedCornerShape(8.dp),
                        ),
                    horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
                ) {
                    Text(
                        text = stringResource(R.string.scanlib_photo_confirmation_ean_description),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center,
                        style = BodyMBold,
                    )
                    Text(
                        text = ean,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center,
                        style = BodyM,
                    )
                }
            }

            HorizontalDivider(color = DsColor.loyaltyDivider)

            // Only the scan screen origins offer retaking the photo
            when (origin) {
                // These origins get no retake button, so only the main button appears under the
                // divider.
                PhotoConfirmationOrigin.BasketCheckoutScreen,
                PhotoConfirmationOrigin.BarcodeScreen,
                -> Unit
                PhotoConfirmationOrigin.ScanScreenBottomSheet,
                PhotoConfirmationOrigin.ScanScreenProductCard,
                -> {
                    SmallButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 12.dp),
                        onClick = onRetakeClicked,
                        type = ButtonType.Secondary,
                        text = stringResource(R.string.scanlib_photo_confirmation_secondary_button_text),
                        leftIcon = R.drawable.ic_rotating_arrow,
                    )
                }
            }

            // The label comes from the origin's mainButtonTextResId, so the same button reads
            // differently per origin while its click still goes to onConfirmClicked.
            SmallButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 8.dp),
                onClick = onConfirmClicked,
                text = stringResource(origin.mainButtonTextResId),
            )
        }
    }
}

/**
 * One preview per origin, covering both the single-button and the two-button layouts with the same
 * sample index and EAN.
 */
@DevicePreviews
@Composable
private fun PhotoConfirmationScreenBarcodeScreenOriginPreview() {
    OneAppThemeM3 {
        PhotoConfirmationScreen(
            PhotoConfirmationOrigin.BarcodeScreen,
            productIndex = 14287965,
            ean = "3337371005822",
            photoUri = Uri.EMPTY,
            onBackClicked = {},
            onConfirmClicked = {},
            onRetakeClicked = {},
        )
    }
}

@DevicePreviews
@Composable
private fun PhotoConfirmationScreenBasketCheckoutScreenOriginPreview() {
    OneAppThemeM3 {
        PhotoConfirmationScreen(
            PhotoConfirmationOrigin.BasketCheckoutScreen,
            productIndex = 14287965,
            ean = "3337371005822",
            photoUri = Uri.EMPTY,
            onBackClicked = {},
            onConfirmClicked = {},
            onRetakeClicked = {},
        )
    }
}

@DevicePreviews
@Composable
private fun PhotoConfirmationScreenScanScreenBottomSheetOriginPreview() {
    OneAppThemeM3 {
        PhotoConfirmationScreen(
            PhotoConfirmationOrigin.ScanScreenBottomSheet,
            productIndex = 14287965,
            ean = "3337371005822",
            photoUri = Uri.EMPTY,
            onBackClicked = {},
            onConfirmClicked = {},
            onRetakeClicked = {},
        )
    }
}

@DevicePreviews
@Composable
private fun PhotoConfirmationScreenScanScreenProductCardOriginPreview() {
    OneAppThemeM3 {
        PhotoConfirmationScreen(
            PhotoConfirmationOrigin.ScanScreenProductCard,
            productIndex = 14287965,
            ean = "3337371005822",
            photoUri = Uri.EMPTY,
            onBackClicked = {},
            onConfirmClicked = {},
            onRetakeClicked = {},
        )
    }
}

/**
 * Stateful entry point. The view model defaults to the Hilt-provided one, so callers normally pass
 * only the origin, EAN, initial photo and back callback by name.
 */
@Composable
fun PhotoConfirmationScreenStateful(
    viewModel: PhotoConfirmationViewModel = hiltViewModel(),
    origin: PhotoConfirmationOrigin,
    ean: String,
    photoUri: Uri,
    onBackClicked: () -> Unit,
) {
    // Seeded from photoUri only on first composition; after that it changes only when a retake
    // succeeds, and a new photoUri argument does not reset it.
    var currentPhotoUri by remember { mutableStateOf(photoUri) }
    // TakePicture's result carries only a Boolean, so the Uri given to the camera has to be kept
    // here for the result callback to pick up.
    var tempUri: Uri? by remember { mutableStateOf<Uri?>(null) }

    // Shows the flow's initial value until the view model emits, then recomposes the title with
    // each new index.
    val productIndex: Int by viewModel.productIndexFlow.collectAsState()

    // Keyed on Unit, so it runs when the screen enters composition and not on recompositions.
    LaunchedEffect(Unit) {
        viewModel.onViewDisplayed(ean)
    }

    val context = LocalContext.current

    // Copying the delegated state into a local lets the null check smart-cast it.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { isSuccess ->
        val currentTempUri = tempUri
        // For example, if the user cancels the camera, isSuccess is false, tempUri is cleared and
        // the previous photo stays on screen; on success the new file becomes the photo shown and
        // confirmed.
        if (isSuccess && currentTempUri != null) {
            currentPhotoUri = currentTempUri
        } else {
            tempUri = null
        }
    }

    // Shared by the header's back icon and the system back press. Only the bottom-sheet origin
    // reports the EAN to the view model before navigating; every origin then calls onBackClicked.
    val onBack: () -> Unit = {
        when (origin) {
            PhotoConfirmationOrigin.ScanScreenBottomSheet -> {
                viewModel.onBottomSheetOriginBackClicked(ean)
            }
            PhotoConfirmationOrigin.ScanScreenProductCard,
            PhotoConfirmationOrigin.BasketCheckoutScreen,
            PhotoConfirmationOrigin.BarcodeScreen,
            -> {
                // do nothing
            }
        }
        onBackClicked()
    }

    // Routes the system back press to the same lambda, so both back paths run identical origin
    // logic.
    BackHandler(onBack = onBack)

    // The basket and barcode origins just navigate back with no view model call. The two
    // scan-screen origins add the product to the cart with the currently shown, possibly retaken,
    // photo and then navigate back.
    val onConfirm: () -> Unit = {
        when (origin) {
            PhotoConfirmationOrigin.BasketCheckoutScreen -> {
                onBackClicked()
            }
            PhotoConfirmationOrigin.BarcodeScreen -> {
                onBackClicked()
            }
            PhotoConfirmationOrigin.ScanScreenBottomSheet,
            PhotoConfirmationOrigin.ScanScreenProductCard,
            -> {
                viewModel.onAddToCartClicked(ean, currentPhotoUri)
                onBackClicked()
            }
        }
    }

    // Each retake gets a fresh Uri from createImageUri, and it is stored before launching so the
    // result callback can find it.
    val onRetake: () -> Unit = {
        val newTempUri = createImageUri(context)

        tempUri = newTempUri
        launcher.launch(newTempUri)
    }

    // Passes currentPhotoUri rather than the photoUri argument, so a successful retake is what the
    // stateless screen draws.
    PhotoConfirmationScreen(
        origin = origin,
        productIndex = productIndex,
        ean = ean,
        photoUri = currentPhotoUri,
        onBackClicked = onBack,
        onConfirmClicked = onConfirm,
        onRetakeClicked = onRetake,
    )
}
