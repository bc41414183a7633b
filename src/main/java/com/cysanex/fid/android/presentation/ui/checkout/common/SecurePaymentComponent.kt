/*
 * Renders a full-width, centered block with a fixed gap, the visa_mastercard image, a text line
 * and an expandable section whose toggle sits above its content. It takes no parameters, so
 * everything shown comes from resources and the theme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ExpandButtonPosition
import com.cysanex.fid.android.design.components.compose.ExpandableComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun SecurePaymentComponent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A Spacer has no content, so its size is the padding alone: 16dp on each side gives a
        // 32dp by 32dp gap above the image.
        Spacer(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 16.dp
            )
        )
        // A null contentDescription makes accessibility services treat the image as decorative and
        // skip it.
        Image(
            painterResource(id = R.drawable.visa_mastercard),
            contentDescription = null,
            Modifier
                .width(57.dp)
                .height(48.dp)
        )
        // The 24dp start and end padding keeps the centered text away from the edges, and the 16dp
        // top padding separates it from the image.
        Text(
            text = stringResource(id = R.string.t25zbguj),
            color = ColorPalette.color3,
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 16.dp
            ),
            style = MaterialTheme.typography.body1
        )
        // align(Alignment.Start) overrides the column's centering for this child only. labelMore
        // and labelLess read the same string, so the toggle text stays the same whether the
        // section is collapsed or expanded.
        ExpandableComponent(
            modifier = Modifier
                .padding(
                    start = 10.dp,
                    end = 24.dp,
                    bottom = 16.dp
                )
                .align(Alignment.Start),
            labelMore = stringResource(id = R.string.t1anav91),
            labelLess = stringResource(id = R.string.t1anav91),
            expandButtonHorizontalAlignment = Alignment.Start,
            expandButtonPosition = ExpandButtonPosition.Top,
            content = ComposableSingletonsSecurePaymentComponentKt1.lambda1,
        )
    }
}

@Preview
@Composable
private fun SecurePaymentComponentPreview() {
    // The theme wrapper lets MaterialTheme.typography and the palette resolve in the preview.
    oneAppTheme {
        SecurePaymentComponent()
    }
}
