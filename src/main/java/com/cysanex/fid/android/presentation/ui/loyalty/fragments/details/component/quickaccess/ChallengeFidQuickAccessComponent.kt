/*
 * Draws the quick-access tile for the loyalty challenge inside QuickAccessBlockContainerComponent,
 * passing isActivated as its selected state and forwarding clicks unchanged. The same flag also
 * changes the content: inactive tiles show a desaturated icon and an extra "activate" pill under
 * the title. Two previews render the activated and inactive states.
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

@Composable
fun ChallengeFidQuickAccessComponent(
    modifier: Modifier = Modifier,
    isActivated: Boolean,
    onChallengeFidClick: () -> Unit
){
    QuickAccessBlockContainerComponent(
        modifier = modifier.fillMaxWidth(),
        selected = isActivated,
        onClick = onChallengeFidClick
    ) {
        // Grayscale icon while the challenge is not activated
        val colorFilter = if (isActivated) {
            // A null filter draws the drawable in its own colors.
            null
        } else {
            ColorFilter.colorMatrix(
                ColorMatrix().apply {
                    // Saturation 0 turns each pixel into a gray of matching luminance and leaves
                    // alpha alone, so the icon's shape is kept.
                    setToSaturation(0f)
                }
            )
        }

        Image(
            painter = painterResource(R.drawable.ds_ic_quick_access_challenge_fid),
            contentDescription = stringResource(R.string.loyalty_challenge_fidelite_title),
            modifier = Modifier.size(56.dp),
            colorFilter = colorFilter
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(R.string.loyalty_challenge_fidelite_title),
            style = body_m
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Only inactive tiles get the pill, so an activated tile ends after the 12.dp spacer.
        if (!isActivated) {
            Text(
                text = stringResource(R.string.loyalty_quick_access_activate),
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(DsColor.primary)
                    .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 4.dp),
                color = DsColor.white,
                fontWeight = FontWeight.Medium,
                style = body_s
            )
        }
    }
}


@Composable
@Preview(
    showBackground = true
)
/**
 * Uses the default modifier and an empty click handler, as does the inactive preview.
 */
private fun ChallengeFidQuickAccessComponentPreviewActivated() {
    ChallengeFidQuickAccessComponent (

        isActivated = true,
        onChallengeFidClick = {

        }
    )
}

@Composable
@Preview(
    showBackground = true
)
private fun ChallengeFidQuickAccessComponentPreviewDisabled() {
    ChallengeFidQuickAccessComponent (
        isActivated = false,
        onChallengeFidClick = {

        }
    )
}
