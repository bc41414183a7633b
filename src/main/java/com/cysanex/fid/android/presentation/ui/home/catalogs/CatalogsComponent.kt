/*
 * Renders a full-width medium banner with padding, a title, subtitle text, an offers icon and a
 * background color, and forwards each tap to the caller's callback. The component holds no state
 * of its own, so the caller decides what a click does. A private preview shows the banner inside
 * the app theme.
 */
package com.cysanex.fid.android.presentation.ui.home.catalogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BannerMedium
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Preview-only entry point. It is private, so nothing outside this file can call it.
 */
@Composable
@Preview
private fun CatalogsBannerPreview() {
    oneAppTheme {
        // Passes an empty click lambda, so tapping the banner in the preview does nothing.
        CatalogsComponent {
        }
    }
}

@Composable
fun CatalogsComponent(onCatalogBannerClicked: () -> Unit) {
    // The modifier is fixed here, so callers cannot change the banner's width or its 16dp padding.
    BannerMedium(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        title = stringResource(id = R.string.carrefour_offers_title),
        subTitle = { Text(text = stringResource(id = R.string.carrefour_deals_and_catalogs)) },
        drawableId = R.drawable.ic_offers,
        backgroundColor = colorResource(id = 2131099832),
        onClick = onCatalogBannerClicked
    )
}
