/*
 * Renders a tappable, rounded row for a service: a localized prefix, then the given name cut to
 * one line, then an edit icon. isFromDrive picks between the drive and store prefix strings. A tap
 * anywhere on the row calls onEditServiceClicked, which does nothing by default. Two previews
 * render each prefix variant inside oneAppThemeM3.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import resources.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun CatalogsServiceSetComponent(
    modifier: Modifier = Modifier,
    name: String,
    isFromDrive: Boolean,
    onEditServiceClicked: () -> Unit = {},
) {
    // When isFromDrive is false, the store prefix is used.
    val prefixText = if (isFromDrive) {
        stringResource(id = R.string.catalog_tab_drive_name_prefix)
    } else {
        stringResource(id = R.string.catalog_tab_store_name_prefix)
    }
    // Modifier order matters here: clip comes before clickable and background, so the ripple and
    // the fill both keep the 8dp rounded corners. Padding comes last, so the inset sits inside the
    // coloured, clickable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onEditServiceClicked() }
            .background(ColorPalette.color23)
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = prefixText,
            modifier = Modifier
                .padding(horizontal = 8.dp),
            style = bodyMediumBold,
        )
        // weight(1f) gives the name only the width left over by the prefix and icon, so a long
        // name is cut with an ellipsis instead of pushing the icon out. The explicit color, size
        // and weight override those from bodyLarge.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            color = ColorPalette.color4,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.bodyLarge,
        )

        // With a null contentDescription, accessibility services get no label for the icon.
        Icon(
            painter = painterResource(id = R.drawable.ds_ic_edit_rectangle),
            contentDescription = null,
            modifier = Modifier,
            tint = ColorPalette.color1,
        )
    }
}

/**
 * Shows the drive prefix; the next preview shows the store prefix with the same name.
 */
@Composable
@Preview(showBackground = true)
private fun CatalogsDriveSetComponentPreview() {
    oneAppThemeM3 {
        CatalogsServiceSetComponent(
            modifier = Modifier.padding(16.dp),
            isFromDrive = true,
            name = "Sample Store",
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CatalogsStoreSetComponentPreview() {
    oneAppThemeM3 {
        CatalogsServiceSetComponent(
            modifier = Modifier.padding(16.dp),
            isFromDrive = false,
            name = "Sample Store",
        )
    }
}
