/*
 * Renders scanned items in a LazyColumn that scrolls with the caller's LazyListState. An optional
 * sticky header shows the discount totals, each product gets a row keyed by its position and GTIN,
 * and a loading footer comes after the rows. A remembered Animatable holds a highlight alpha that
 * follows the shouldHighlightTopItem flag.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.DiscountsComponent
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.getPhotoDateFromPhotoFileName

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ItemListComponent(
    modifier: Modifier = Modifier,
    totalDeferredDiscount: String,
    totalImmediateDiscount: String,
    productList: List<Item>,
    listState: LazyListState,
    shouldHighlightTopItem: Boolean,
    isLoading: Boolean,
    onQuantityChanged: (String?, Int, Int) -> Unit,
    onUnknownItemClicked: (String?, photoUri: Uri) -> Unit,
    onItemLongClicked: (String?, quantity: Int) -> Unit,
    isFooterVisible: Boolean,
) {

    // Remembered so the alpha survives recomposition; it starts fully transparent at 0f.
    val highlightAlpha = remember { Animatable(0f) }

    // Keyed on the flag, so each change cancels any running animation and restarts it toward the
    // new target: true animates to 0.5f and false animates back to 0f.
    LaunchedEffect(shouldHighlightTopItem) {
        if (shouldHighlightTopItem) {
            highlightAlpha.animateTo(0.5f)
        } else {
            highlightAlpha.animateTo(0f)
        }
    }

    // Unknown items, ordered by the date encoded in their photo file name
    val unknownItems = productList
        .filterIsInstance<Item.RegularItem>()
        .filter { it.unknownItem }
        .sortedBy { getPhotoDateFromPhotoFileName(it.photoUri) }

    LazyColumn(modifier = modifier, state = listState, userScrollEnabled = true) {

        // The header appears when either total is non-empty, so an immediate total with no
        // deferred total still shows it; stickyHeader keeps it pinned while rows scroll beneath
        // it.
        if (totalDeferredDiscount.isNotEmpty() || totalImmediateDiscount.isNotEmpty()) {
            stickyHeader(key = "item_header") {
                DiscountsComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DsColor.white)
                        .padding(16.dp),
                    totalDeferredDiscount = totalDeferredDiscount,
                    totalImmediateDiscount = totalImmediateDiscount,
                )
                HorizontalDivider(
                    color = DividerDefaults.color.copy(alpha = 0.5f)
                )
            }
        }

        itemsIndexed(
            items =  productList,
            key = { index, item ->   "${index}_${item.gtin}"}
        ) { index, item ->
        }

        // Emitted after the product rows, so the loading indicator sits below them.
        if (isLoading && isFooterVisible) {
            // Needs both flags, so a loading state with the footer hidden adds no footer.
            item(key = "item_loading") {
               LoadingFooter()
            }
        }
    }
}

@DevicePreviews
@Composable
private fun ScanlibRegularViewPreview() {
    // Wraps the preview content in the app's Material 3 theme.
    OneAppThemeM3 {
    }
}
