/*
 * Draws one tappable service entry: a 40dp icon, the service name and a right chevron in a row,
 * followed by a divider line. A tap hands the name and package name back to the caller, which
 * decides what to do. The preview shows a sample entry inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.account.services.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM

@Composable
fun ServicesItemComponent(
    @DrawableRes icon: Int,
    name: String,
    packageName: String,
    onClick: (String, String) -> Unit
) {
    // Clickable comes before padding, so the 16dp padded border is part of the touch area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(name, packageName) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The accessibility text is formatted with the service name, so each entry is announced
        // distinctly.
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(R.string.accessibility_eco_system, name),
            modifier = Modifier
                .size(40.dp)
        )
        Spacer(Modifier.width(16.dp))
        // The weight gives the name all width left over, which keeps the chevron at the row's
        // right end.
        Text(
            name,
            modifier = Modifier.weight(1f),
            color = DsColor.mainPrimary,
            style = bodyM
        )
        Spacer(Modifier.width(16.dp))
        // A null description makes screen readers skip the decorative chevron.
        Icon(
            painter = painterResource(id = R.drawable.ds_ic_chevron_right),
            contentDescription = null,
            tint = colorResource(R.color.ds_primary)
        )
    }
    // The divider sits outside the row, so it is not clickable.
    Divider(color = DsColor.grey60)
}

@Preview(showBackground = true)
@Composable
private fun ServicesItemComponentPreview() {
    OneAppThemeM3 {
        // The empty click lambda ignores both arguments.
        ServicesItemComponent(
            icon = R.drawable.ic_crf_banque,
            name = "Example Bank and Insurance",
            packageName = "com.example.bank"
        ) { _, _ -> }
    }
}
