/*
 * Draws a fixed-size circular coupon image: a circle filled with a colour chosen by the caller,
 * with a Glide-loaded picture on top. Load progress lives in remembered state, and the colour
 * function is asked again for each state, so the background can follow loading, success or
 * failure. On failure an error icon replaces the picture.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image as CouponImage
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun CouponCommonImage(image: CouponImage?, size: Dp, getBackgroundColor: (CouponImageLoadState) -> Color) {
    // Only the Glide success and failure slots change this from INITIAL; each change triggers
    // recomposition, which calls getBackgroundColor again with the new state.
    var state by remember { mutableStateOf(CouponImageLoadState.INITIAL) }
    val backgroundColor = getBackgroundColor(state)

    // Children stack in order, so the coloured circle lies underneath the picture or error icon.
    Box(modifier = Modifier.size(size)) {
        Box(modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor))
        // With no image or no URL, only the circle is drawn and the state stays INITIAL.
        val url = image?.fullUrl()
        if (url != null) {
            GlideImage(
                imageModel = { url },
                modifier = Modifier.size(size),
                imageOptions = ImageOptions(contentDescription = null, contentScale = ContentScale.Fit),
                success = { _, painter ->
                    state = CouponImageLoadState.SUCCESS
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.size(size),
                        contentScale = ContentScale.Fit
                    )
                },
                failure = { state = CouponImageLoadState.ERROR },
            )
            // Error placeholder drawn on top of the image area once loading failed
            if (state == CouponImageLoadState.ERROR) {
                // This box uses the colour returned for ERROR and spans the full width rather than
                // being clipped to the circle; the icon is inset by 8dp within the given size.
                Box(modifier = Modifier.fillMaxWidth().background(backgroundColor)) {
                    Image(
                        painter = painterResource(id = R.drawable.ds_ic_error_image),
                        contentDescription = null,
                        modifier = Modifier.size(size).padding(8.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
