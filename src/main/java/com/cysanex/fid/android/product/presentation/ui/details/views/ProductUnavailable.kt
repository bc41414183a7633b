/*
 * Shows a full-screen placeholder for a product that cannot be displayed: an illustration, a
 * centered title and a secondary button. The button's click goes straight to the caller's
 * onSearchClick callback, and the composable keeps no state of its own.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun PdpUnavailable(
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit,
) {
    // The caller's modifier comes first, so fillMaxSize and the 32dp padding are chained after
    // whatever the caller passes. SpaceEvenly spreads the leftover height in equal gaps between
    // the children.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the image. The 242dp minimum
        // height stops it from shrinking on short screens.
        Image(
            painter = painterResource(R.drawable.not_found),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(minHeight = 242.dp)
        )
        // This 32dp horizontal padding adds to the column's own 32dp, so the title wraps within a
        // narrower width.
        Text(
            text = stringResource(R.string.pdp_unavailable_title),
            modifier = Modifier.padding(horizontal = 32.dp),
            fontSize = Dimension2.textXxl,
            fontWeight = FontWeight.ExtraLight,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(44.dp))
        LargeButton(
            onClick = onSearchClick,
            type = ButtonType.Secondary,
            text = stringResource(R.string.pdp_unavailable_button),
        )
    }
}

@DevicePreviews
@Composable
fun ProductUnavailablePreview() {
    // The preview wraps the screen in the app theme and passes a no-op click handler.
    oneAppTheme {
        PdpUnavailable(
            onSearchClick = {}
        )
    }
}
