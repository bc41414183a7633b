/*
 * Shows a fixed, centered message stack with a two-line headline, a reminder line and a full-width
 * illustration, all taken from string and drawable resources. It takes only a modifier and holds
 * no state, so it looks the same on every recomposition. The caller's modifier sets the outer size
 * and placement, and this component adds its own padding on top of it.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.Typography
import com.cysanex.fid.android.design.theme.mixin_component_s_bold
import com.cysanex.fid.android.design.theme.mixin_component_s_extraLight
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
fun CouponsEmptyActivatedComponent(
    modifier: Modifier = Modifier
) {
    // Padding is chained onto the caller's modifier, so it applies inside whatever size or offset
    // the caller already set.
    Column(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The inner column keeps the title and subtitle directly together, with no gap between
        // them, while the reminder below gets its own spacing.
        Column (
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The explicit fontSize takes precedence over the size in the shared bold style, so
            // this 24sp title and the 16sp subtitle below share one style but differ in size.
            Text(
                text = stringResource(R.string.coupons_seen_title),
                color = DsColor.mainPrimary,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
                style = Typography.mixin_component_s_bold
            )

            Text(
                text = stringResource(R.string.coupons_seen_subtitle),
                color = DsColor.mainPrimary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = Typography.mixin_component_s_bold
            )
        }

        // The 16dp top padding separates the reminder from the headline pair, and the 48dp bottom
        // padding leaves room above the illustration.
        Text(
            text = stringResource(R.string.coupons_dont_forget),
            modifier = Modifier.padding(top = 16.dp, bottom = 48.dp),
            color = DsColor.mainPrimary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = Typography.mixin_component_s_extraLight
        )

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. Here the image comes last, whereas CouponsEmptyComponent places it first.
        Image(
            painter = painterResource(id = R.drawable.ic_coupons_store_empty),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsEmptyActivatedComponentPreview() {
    // The preview wraps the component in the app theme so the IDE renders it as it appears in the
    // app.
    OneAppThemeM3 {
        CouponsEmptyActivatedComponent()
    }
}
