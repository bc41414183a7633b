package com.cysanex.fid.android.presentation.ui.home.miniHubBlocks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.cysanex.fid.android.R

import com.skydoves.landscapist.glide.GlideImageState

/**
 * Provides singleton instances of Composable lambdas used in the Compose UI.
 */
object `ComposableSingletons$MiniHubBlocksKt` {

    // GlideImage failure content: shows the missing-image vector resource.
    val MissingImageLambda: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        Image(imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image), contentDescription = null)
    }

    // GlideImage failure content: shows the missing-image icon, described by the error message.
    val ErrorImageLambda: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        val painter: Painter = painterResource(R.drawable.ds_ic_missing_image)
        val s: String = stringResource(R.string.message_error_screen)
        val contentScale: ContentScale = ContentScale.Companion.i()
        Image(
            painter = painter,
            contentDescription = s,
            modifier = Modifier.align(Alignment.Companion.i()),
            contentScale = contentScale
        )
    }
}
