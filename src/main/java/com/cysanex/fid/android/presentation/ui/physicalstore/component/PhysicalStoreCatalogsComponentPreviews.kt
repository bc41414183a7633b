/*
 * Renders design-time previews of the physical store catalog section in four states: an empty
 * placeholder, a loaded list of three catalogs, a loading banner and the banner itself. Each
 * preview is private and annotated with @DevicePreviews, and each passes empty click lambdas so
 * the components draw without any navigation or view model. The previews share no state and need
 * no call order.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.catalog2.CatalogItem
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

@DevicePreviews
@Composable
private fun catalogPlaceholder() {
    // Empty state, shown when the store has no catalogs; the click handler does nothing.
    physicalStoreNoCatalogsComponent(Modifier, onClick = {})
}

@DevicePreviews
@Composable
private fun catalogListPreview() {
    // One format is shared by all three items, so the entries differ only in id and title.
    val format = CatalogStoreFormat.HYPER
    // The first title is much longer than the other two, so the preview shows how a card handles
    // text that overflows its width.
    val items = listOf(
        CatalogItem(
            "1",
            "nom1 du premier catalogue super long qui ne rentrera pas",
            imageUrl = "",
            designation = "designation",
            startDate = "01/02",
            endDate = "03/02",
            storeFormat = format,
            isFavorite = false,
            isRead = false,
            url = ""
        ),
        CatalogItem(
            "2",
            "second catalogue",
            imageUrl = "",
            designation = "designation",
            startDate = "01/02",
            endDate = "03/02",
            storeFormat = format,
            isFavorite = false,
            isRead = false,
            url = ""
        ),
        CatalogItem(
            "3",
            "dernier catalogue",
            imageUrl = "",
            designation = "designation",
            startDate = "01/02",
            endDate = "03/02",
            storeFormat = format,
            isFavorite = false,
            isRead = false,
            url = ""
        )
    )
    // Both the card click and the "see all" callback are no-ops, so tapping in interactive preview
    // has no effect.
    physicalStoreCatalogItemsComponent(Modifier, onCatalogClick = {}, items = items, onSeeAllClick = {})
}

@DevicePreviews
@Composable
private fun catalogSectionPreview() {
    // The loading variant takes no parameters, so it needs no sample data.
    physicalStoreCatalogBannerLoadingComponent()
}

@DevicePreviews
@Composable
private fun catalogRowPreview() {
    physicalStoreCatalogBannerComponent(Modifier, onClick = {})
}
