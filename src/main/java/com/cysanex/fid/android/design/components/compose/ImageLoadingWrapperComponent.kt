package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import app.design.config.R

/**
 * Wrapper component for loading images from a remote URL into an image view.
 *
 * This composable function loads an image from the specified [imageUrl] and displays it in an image view
 * with the provided [modifier]. If the image fails to load, the failure slot uses the resource
 * [failedImage]; [placeholderResId] is used as the preview placeholder.
 *
 * @param modifier A Modifier to be applied to the composable.
 * @param imageUrl The URL of the image to be loaded.
 * @param imageOptions Options for displaying the image.
 * @param failedImage The drawable resource ID of the failed image.
 * @param placeholderResId The drawable resource ID of the preview placeholder image.
 *
 * @see com.skydoves.landscapist.glide.GlideImage
 */
@Composable
fun ImageLoadingWrapperComponent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    imageOptions: ImageOptions,
    @DrawableRes failedImage: Int = R.drawable.ds_ic_missing_image,
    @DrawableRes placeholderResId: Int,
) {
    // The URL is passed inside a lambda, so the image model is read when GlideImage loads. When
    // loading fails, the failure slot draws failedImage in place of the image. previewPlaceholder
    // is only used in Compose previews, not while a real load is in progress.
    GlideImage(
        modifier = modifier,
        imageModel = {imageUrl },
        imageOptions = imageOptions,
        previewPlaceholder = painterResource(placeholderResId),
        failure = {
            Image(
                painter = painterResource(failedImage),
                contentDescription = imageOptions.contentDescription,
            )
        }
    )
}
