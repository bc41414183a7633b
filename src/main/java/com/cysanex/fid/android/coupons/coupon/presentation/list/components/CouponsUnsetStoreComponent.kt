/*
 * Shows a centered prompt for when no store is set: a bold headline, a full-width illustration,
 * and a button that passes taps to the caller's callback. The preview renders it inside the app
 * theme with default arguments.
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
import com.cysanex.fid.android.coupons.R
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun CouponsUnsetStoreComponent(modifier: Modifier = Modifier, onSetServiceClicked: () -> Unit = {}) {
    // Only vertical padding is added. spacedBy with CenterVertically puts 40dp between children
    // and centers the group when the column is taller than its content.
    Column(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The explicit fontSize and fontWeight override the matching values from bodyLarge.
        Text(
            stringResource(R.string.coupons_unset_store),
            modifier = Modifier.padding(horizontal = 12.dp),
            fontSize = 23.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // A null content description means accessibility services skip the image.
        Image(
            painterResource(R.drawable.ic_coupons_unset_store),
            null,
            Modifier
                .fillMaxWidth()
        )
        // The click lambda only calls onSetServiceClicked, so with the default empty callback a
        // tap does nothing.
        smallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            title = stringResource(R.string.coupons_unset_store_button),
            onClick = {
                onSetServiceClicked()
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CouponsUnsetStoreComponentPreview() {
    oneAppThemeM3 {
        // Default arguments are used here, so the button has no effect in the preview.
        CouponsUnsetStoreComponent()
    }
}
