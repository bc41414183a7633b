package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.CarouselComponent
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPicture

import kotlinx.coroutines.launch

@Composable
fun ProductDetailsImageComponent(
    modifier: Modifier = Modifier,
    images: Map<PictureSize, List<ProductPicture>>,
    height: Dp = 343.dp
) {
    // Remember the scaffold state and coroutine scope
    val scaffoldState = rememberScaffoldState()
    // This scope is tied to the composition, so snackbar coroutines are cancelled when this
    // component leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Prepare the lists of image paths for medium and large sizes
    val mediumImages = images[PictureSize.Medium]?.map { it.path } ?: emptyList()
    // A missing size yields an empty list, so the carousel gets no paths rather than failing.
    val largeImages = images[PictureSize.Large]?.map { it.path } ?: emptyList()

    // Display a carousel of product images
    CarouselComponent(
        modifier = modifier
            .height(height)
            .padding(bottom = Dimension2.space24)
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(vertical = 8.dp),
        smallImageUrls = mediumImages, // Use medium images
        largeImageUrls = largeImages // Use large images
    ) { index ->
        // Launch a coroutine to show a snackbar when an image is clicked
        coroutineScope.launch {
            // Dismiss the visible snackbar first so a new click replaces it instead of waiting
            // behind it in the host's queue.
            scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar is dismissed or times out, so each click
            // needs its own coroutine.
            scaffoldState.snackbarHostState.showSnackbar("Image $index clicked")
        }
    }
}
