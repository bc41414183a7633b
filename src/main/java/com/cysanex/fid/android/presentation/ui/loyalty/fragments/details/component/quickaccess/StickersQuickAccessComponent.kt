/*
 * Draws a stickers quick-access tile only when the state carries stickers info; the Loading and
 * Unavailable states draw nothing. The tile's look follows isActivated. When it is false, the icon
 * is grayscale and an activate badge shows. When it is true, the icon keeps its colours and no
 * badge shows. Tapping the tile sends the state's title and URL to the caller's callback. A
 * preview renders the inactive look with sample data.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersInfoState

/**
 * The caller must supply isActivated and a state. The modifier defaults to an empty Modifier and
 * is widened to full width before use.
 */
@Composable
@UiComposable
fun StickersQuickAccessComponent(
    modifier: Modifier = Modifier,
    isActivated: Boolean,
    state: StickersInfoState,
    onStickersClick: (title: String, url: String) -> Unit
) {
    // Loading and Unavailable emit no UI, so the tile takes no space until stickers info arrives.
    when (state) {
        StickersInfoState.Loading,
        StickersInfoState.Unavailable -> Unit // no-op
        is StickersInfoState.StickersInfo -> {
            // The caller's modifier is extended to fill the available width, then handed to the
            // container.
            val modifierWithTopPadding = modifier.fillMaxWidth()

            // The click lambda reads title and URL from the current StickersInfo, so after
            // recomposition with new info, a tap sends the new values.
            QuickAccessBlockContainerComponent(
                modifier = modifierWithTopPadding,
                selected = isActivated,
                onClick = { onStickersClick(state.stickersTitle, state.stickersUrl) }
            ) {
                // Grayscale icon while the feature is not activated
                val colorFilter: ColorFilter? = when (isActivated) {
                    // setToSaturation(0f) builds a matrix that maps every colour to its
                    // luminance-weighted gray.
                    false -> ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                    // A null filter draws the drawable in its own colours.
                    true -> null
                }

                // The content description reuses the title string, so screen readers announce the
                // same text that appears below the icon.
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_quick_access_vignettes),
                    contentDescription = stringResource(id = R.string.loyalty_stickers_title),
                    modifier = Modifier.size(56.dp),
                    colorFilter = colorFilter
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(id = R.string.loyalty_stickers_title),
                    style = body_m
                )

                // This gap stays even when activated and no badge follows it.
                Spacer(modifier = Modifier.height(12.dp))

                when (isActivated) {
                    // Clipping comes before background so the fill gets 4dp rounded corners.
                    // Padding after background keeps the text inset within the coloured area.
                    false -> Text(
                        text = stringResource(id = R.string.loyalty_quick_access_activate),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(DsColor.primary)
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        color = DsColor.white,
                        fontWeight = FontWeight.Bold,
                        style = body_s
                    )
                    // Activated tiles show no badge.
                    true -> Unit
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
@UiComposable
private fun VignetteQuickAccessComponentPreview() {
    // stickersImageUrl is required by StickersInfo but is never read by the component.
    val state = StickersInfoState.StickersInfo(
        stickersTitle = "Vignettes",
        stickersUrl = "https://www.shop.example/vignettes",
        stickersImageUrl = "https://www.shop.example/vignettes/image.jpg"
    )

    // isActivated is false, so the preview shows the grayscale icon and the activate badge.
    StickersQuickAccessComponent(
        isActivated = false,
        state = state,
        onStickersClick = { _, _ -> }
    )
}
