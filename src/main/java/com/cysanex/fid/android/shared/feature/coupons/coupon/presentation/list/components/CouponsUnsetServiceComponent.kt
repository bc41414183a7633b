/*
 * Shows a vertically centered block made of a title, an optional description, a full-width image
 * and a button whose taps are forwarded to onClick. The title and image come from one branch on
 * whether type is H1h3, and a second check of the same condition adds the description line. All
 * texts and images come from Android resources.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.R

@Composable
fun CouponsUnsetServiceComponent(
    modifier: Modifier = Modifier,
    type: StoreServiceType,
    onClick: () -> Unit = {},
) {
    // The outer column adds 32dp of vertical padding and puts 40dp between the text block, the
    // image and the button, centering the group when the column is taller than its content.
    Column(
        modifier = modifier.padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These are declared unassigned so that each branch below must set both exactly once; the
        // compiler rejects any path that leaves one unset.
        val title: String
        val painter: Painter

        // Every type other than H1h3 falls to the else branch and gets the generic title and
        // image.
        if (type == StoreServiceType.H1h3) {
            title = stringResource(id = R.string.coupons_unset_service_lex)
            painter = painterResource(id = R.drawable.ic_coupons_unset_service_lex)
        } else {
            title = stringResource(id = R.string.coupons_unset_service)
            painter = painterResource(id = R.drawable.ic_coupons_unset_service)
        }

        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
        ) {
            // The explicit fontSize and fontWeight override headlineSmall's values, so changing
            // the theme's headline size will not change this title.
            Text(
                text = title,
                modifier = Modifier,
                fontSize = 23.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )

            // Only H1h3 gets the description, placed 16dp below the title.
            if (type == StoreServiceType.H1h3) {
                Text(
                    text = stringResource(id = R.string.coupons_unset_service_lex_description),
                    modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // A null contentDescription makes accessibility services skip this image.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
        )

        // The padding comes after fillMaxWidth, so the button is inset 16dp on every side within
        // the full width.
        SmallButton(
            text = stringResource(id = R.string.coupons_unset_service_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClick = { onClick() }
        )

    }
}

/**
 * Both previews render H1h3 with a no-op click, so neither one shows the else branch.
 */
@Preview(showBackground = true)
@Composable
private fun CouponsUnsetServiceDriveComponentPreview() {
    OneAppThemeM3 {
        CouponsUnsetServiceComponent(type = StoreServiceType.H1h3, onClick = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsUnsetServiceLexComponentPreview() {
    OneAppThemeM3 {
        CouponsUnsetServiceComponent(type = StoreServiceType.H1h3, onClick = {})
    }
}
