package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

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

/**
 * A reusable composable for displaying a carousel of product images in the catalog details screen.
 *
 * @param images Product images: keys = PictureSize, values = lists of ProductPicture.
 *   Medium pictures are shown in the carousel; Large ones are used for zoom.
 * @param modifier Optional modifier applied to the CarouselComponent.
 */
@Composable
fun CatalogProductDetailsImageComponent(
    modifier: Modifier = Modifier,
    images: Map<PictureSize, List<ProductPicture>>,
    height: Dp = 343.dp
) {
    val scaffoldState = rememberScaffoldState()
    // Scope used to show snackbars from the image click callback
    val scope = rememberCoroutineScope()

    // Order matters here. The fixed height comes first, so the bottom padding and the square
    // aspect ratio are laid out inside it.
    CarouselComponent(
        modifier = modifier.height(height)
            .padding(bottom = Dimension2.space24)
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(vertical = 8.dp),
        smallImageUrls = (images[PictureSize.Medium] ?: emptyList()).map { it.path },
        largeImageUrls = (images[PictureSize.Large] ?: emptyList()).map { it.path },
        onImageClick = {
            scope.launch {
                // showSnackbar suspends until its snackbar is dismissed. Dismissing the current
                // one first lets a quick second tap replace it instead of waiting behind it.
                scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                scaffoldState.snackbarHostState.showSnackbar("Image $it clicked")
            }
        }
    )
}
