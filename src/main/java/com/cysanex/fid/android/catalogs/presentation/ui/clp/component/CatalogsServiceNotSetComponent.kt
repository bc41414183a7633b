/*
 * Shows an empty-state prompt that asks the user to pick a catalogs store or drive. The two public
 * wrappers differ only in the title and button string ids they pass. Both forward the caller's
 * modifier and click callback to one shared layout, which stacks a title, a banner image, a
 * full-width button and a delivery note. Nothing here holds state: the click callback is the only
 * output. Each preview renders one wrapper with its defaults inside the app theme.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography as AppTypography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import resources.R

/**
 * Composable displaying a catalogs 'store' been not set yet, with the action button and associated
 * information text.
 */
@Composable
fun CatalogsStoreNotSetComponent(
    modifier: Modifier = Modifier,
    onServiceClicked: () -> Unit = {},
) {
    // The store and drive variants share every other visual detail, so a change to spacing or
    // colours belongs in the shared layout.
    return CatalogsServiceNotSetComponent(
        modifier = modifier,
        titleRes = R.string.catalog_select_store_title,
        buttonText = R.string.catalog_select_store_button_text,
        onServiceClicked = onServiceClicked
    )
}

@Composable
@Preview(
    showBackground = true,
)
fun CatalogsStoreNotSetComponentPreview() {
    // Wrapping in the theme lets the palette colours and typography resolve as they do in the app.
    // With the defaults, the button click does nothing.
    oneAppThemeM3 {
        CatalogsStoreNotSetComponent()
    }
}

/**
 * Composable displaying a catalogs 'drive' been not set yet, with the action button and associated
 * information text.
 */
@Composable
fun CatalogsDriveNotSetComponent(
    modifier: Modifier = Modifier,
    onServiceClicked: () -> Unit = {},
) {
    return CatalogsServiceNotSetComponent(
        modifier = modifier,
        titleRes = R.string.catalog_select_drive_title,
        buttonText = R.string.catalog_select_drive_button_text,
        onServiceClicked = onServiceClicked
    )
}

@Composable
@Preview(
    showBackground = true,
)
fun CatalogsDriveNotSetComponentPreview() {
    // Same setup as the store preview, so the two variants can be compared side by side.
    oneAppThemeM3 {
        CatalogsDriveNotSetComponent()
    }
}

/**
 * Both string ids must be valid string resources. They are resolved with stringResource on every
 * composition, so they follow the current locale.
 */
@Composable
fun CatalogsServiceNotSetComponent(
    modifier: Modifier = Modifier, // Use Modifier.fillMaxWidth() to set content in centre
    @StringRes titleRes: Int,
    @StringRes buttonText: Int,
    onServiceClicked: () -> Unit = {},
) {
    // Items are packed from the top rather than spread out. Horizontal centring only shows when
    // the caller's modifier gives the column more width than its content needs.
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title
        Text(
            text = stringResource(id = titleRes),
            color = ColorPalette.color37,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyLarge
        )

        // Padding of 4dp on every side makes this spacer 8dp tall and 8dp wide, giving an 8dp gap
        // below the title.
        Spacer(modifier = Modifier.padding(4.dp))

        // Image
        Image(
            painter = painterResource(id = R.drawable.ds_ic_catalog_banner),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(343.dp)
                .height(320.dp),
            contentScale = ContentScale.Fit
        )

        // Button
        Button(
            onClick = { onServiceClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            contentPadding = PaddingValues(8.dp)
        ) {
            Text(
                text = stringResource(id = buttonText),
                modifier = Modifier,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }

        // The delivery note is the same for both variants and sits directly under the button's 4dp
        // bottom padding.
        Text(
            text = stringResource(id = R.string.catalog_select_delivery_info),
            color = ColorPalette.color13,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.bodySmall
        )
    }
}
