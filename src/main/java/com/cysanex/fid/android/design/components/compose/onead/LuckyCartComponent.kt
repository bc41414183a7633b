package com.cysanex.fid.android.design.components.compose.onead

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.plp.model.FeedItem
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import app.design.config.R

/**
 * Component that displays a lucky cart advertisement banner image.
 *
 * There are two important points concerning the implementation that needs to be noted:
 * 1. This composable calls [onLuckyCartBannerDisplayed] every time it is composed, just like any
 * other composable body.
 *
 * 2. Clickability is built-in inside this component.
 *
 * Clicks on the banner are propagated to the [onClicked] lambda, which receives the previously provided
 * [luckyCartBannerDetailsModel].
 *
 * @param modifier The [modifier] which is applied to this component.
 * The goal of this parameter is to provide a basic layout setup for this composable.
 * It is forwarded to the [GlideImage] composable as its `modifier` parameter.
 *
 * @param luckyCartBannerDetailsModel: Provides the [FeedItem.LuckyCartBannerDetailsModel] object that contains
 * details for this composable.
 *
 * This object holds the image url of the banner and the [FeedItem.LuckyCartBannerDetailsModel.name] passed to
 * [onLuckyCartBannerDisplayed].
 *
 * @param onLuckyCartBannerDisplayed Lambda used to report that the lucky cart banner is displayed, receiving its name.
 *
 * @param onClicked Lambda called with the provided [luckyCartBannerDetailsModel] when the banner is clicked.
 *
 * @see FeedItem.LuckyCartBannerDetailsModel
 */
@Composable
fun LuckyCartComponent(
    modifier: Modifier,
    luckyCartBannerDetailsModel: FeedItem.LuckyCartBannerDetailsModel,
    onLuckyCartBannerDisplayed: (luckyCartName: String) -> Unit,
    onClicked: (FeedItem.LuckyCartBannerDetailsModel) -> Unit
) {

    // `wrapContentSize` comes before `clickable`, so the click target covers the wrapped image
    // bounds. FillWidth scales the banner to the available width.
    GlideImage(
        imageModel = { luckyCartBannerDetailsModel.imageUrl },
        modifier = modifier
            .wrapContentSize()
            .clickable {
                // Receives the model captured in this composition, so a click after recomposition
                // reports the latest model passed in.
                onClicked(luckyCartBannerDetailsModel)
            },
        imageOptions = ImageOptions(
            contentScale = ContentScale.FillWidth
        ),
        previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder),
        failure = LuckyCartComponentSingletons.missingImageLambda
    )

    // Not tied to the image state: this fires on every composition, even while the image is
    // loading or after it has failed.
    onLuckyCartBannerDisplayed(luckyCartBannerDetailsModel.name)
}
