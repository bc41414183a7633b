/*
 * Shows a centered column holding a prompt text, an illustration and a full-width button, and
 * hands button taps to the caller's onClick. The column adds 32dp above and below and keeps a
 * fixed 40dp gap between items. A private preview renders it inside OneAppThemeM3 with the default
 * modifier and no-op callback.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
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
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
fun CouponsUnsetStoreComponent(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Column(
        modifier = modifier
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The explicit fontSize and fontWeight override the titleLarge values, so the text is
        // always 23sp at normal weight whatever the theme defines.
        Text(
            text = stringResource(id = R.string.coupons_unset_store),
            modifier = Modifier.padding(horizontal = 12.dp),
            fontSize = 23.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_coupons_unset_store),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
        )
        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClick = { onClick() },
            text = stringResource(id = R.string.coupons_unset_store_button)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsUnsetStoreComponentPreview() {
    OneAppThemeM3 {
        CouponsUnsetStoreComponent(modifier = Modifier)
    }
}
