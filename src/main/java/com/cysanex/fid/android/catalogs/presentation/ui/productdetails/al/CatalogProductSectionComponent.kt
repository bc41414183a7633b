/*
 * Renders a full-width product text section by passing the title, the text and two localized
 * show-more/show-less labels to the shared ProductDescription composable, and forwards the
 * scroll-position callback unchanged. A preview wraps a sample section in the app theme.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import catalogs.R
import com.cysanex.fid.android.design.components.compose.ProductDescription
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
@UiComposable
fun CatalogProductSectionComponent(
    modifier: Modifier = Modifier,
    title: String = "",
    text: String? = null,
    onScrollPositionKnown: (Float) -> Unit = {},
) {
    // A null text emits nothing, so callers can pass optional data directly, while an empty string
    // still renders the section.
    if (text == null) return
    ProductDescription(
        title = title,
        text = text,
        labelShowMore = stringResource(R.string.catalog_description_see_more),
        labelShowLess = stringResource(R.string.catalog_description_see_less),
        modifier = modifier.fillMaxWidth(),
        onScrollPositionKnown = onScrollPositionKnown,
    )
}

@Preview(showBackground = true)
@Composable
fun CompositionComponentPreview() {
    oneAppThemeM3(
        content = {
            catalogProductSectionPreview()
        },
    )
}
