/*
 * Renders the empty state for a coupon list as a padded column with a full-width illustration, a
 * bold centered title and a centered subtitle, stacked from the top. The isOnline flag changes
 * only the title text, while the image and subtitle stay the same. Two previews render both
 * variants.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coupons.R
import com.cysanex.fid.android.design.theme.AppColors
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * isOnline defaults to false, so callers that omit it get the store-activation title. The caller's
 * modifier is chained before the padding, so any size it sets includes the 24dp by 32dp inset.
 */
@Composable
fun CouponsEmptyComponent(
    modifier: Modifier = Modifier,
    isOnline: Boolean = false
) {
    // Both variants use this same drawable.
    val imageResId = R.drawable.ic_coupons_store_empty
    val titleText = if (isOnline) stringResource(R.string.coupons_empty_online_title) else stringResource(
        R.string.coupons_empty_store_to_activate_title
    )

    Column(
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility services,
        // leaving the meaning to the texts below.
        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // The explicit color, fontSize and fontWeight take precedence over the matching values in
        // titleMedium.
        Text(
            text = titleText,
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.titleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        // No color is given, so the subtitle's color comes from bodyMedium or the surrounding
        // content color.
        Text(
            text = stringResource(R.string.coupons_empty_subtitle),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Shows the default store-activation title.
 */
@Preview(showBackground = true)
@Composable
fun CouponsEmptyComponentPreview() {
    oneAppThemeM3 {
        CouponsEmptyComponent(isOnline = false)
    }
}

/**
 * Shows the online title with the same image and subtitle.
 */
@Preview(showBackground = true)
@Composable
fun CouponsEmptyOnlineComponentPreview() {
    oneAppThemeM3 {
        CouponsEmptyComponent(isOnline = true)
    }
}
