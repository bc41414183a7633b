/*
 * Supplies two fixed pieces of product hub content: a row with a download icon, an 8 dp gap and
 * the hub_cart_full_button label, and a fallback image for when a Glide image load fails. Each is
 * held as a val in an object, so it is built once and reused, and each val only forwards to a
 * private composable that draws. The row content needs a RowScope receiver and the fallback a
 * BoxScope, matching the slots that take them.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.skydoves.landscapist.glide.GlideImageState

internal object ComposableSingletonsProductHubComponent {
    internal val `lambda$-1178329498`: @Composable RowScope.() -> Unit = {
        `lambda$-1178329498$lambda$0`()
    }

    /**
     * The Failure state handed over by the image loader is passed straight to the drawing
     * function.
     */
    internal val `lambda$57539704`: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        `lambda$57539704$lambda$1`(it)
    }

    @Composable
    private fun RowScope.`lambda$-1178329498$lambda$0`() {
        // The inner Row has an empty Modifier, so it wraps its children and centers them on both
        // axes; the icon has a null contentDescription, so the label text alone gives the button
        // its meaning for accessibility.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ds_ic_download),
                contentDescription = null
            )
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            Text(
                text = stringResource(R.string.hub_cart_full_button)
            )
        }
    }

    @Composable
    private fun BoxScope.`lambda$57539704$lambda$1`(state: GlideImageState.Failure) {
        // This placeholder vector is shown in place of the product image whenever loading ends in
        // a Failure state.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ds_ic_missing_image),
            contentDescription = null
        )
    }
}
