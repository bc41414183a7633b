/*
 * Holds two composable lambdas. One places a product card loading placeholder, padded by 16 dp,
 * inside a lazy list item scope. The other builds a fixed list of four sample items, mixing
 * regular items with a cached item, and passes it to the item list component. It also passes a
 * scroll state remembered in the same composition and fixed summary strings. Every callback handed
 * to the component is an empty lambda, so nothing the list reports back is acted on.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.scan.domain.model.DiscountDomain
import com.cysanex.fid.android.scan.domain.model.DiscountType
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard.ProductCardSLoadingComponent

/**
 * The LazyItemScope receiver means this lambda can only be invoked inside a lazy list item block,
 * such as the item content of a LazyColumn.
 */
internal val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
    ProductCardSLoadingComponent(
        modifier = Modifier.padding(16.dp)
    )
}

internal val itemListPreviewContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // rememberLazyListState keeps the scroll position across recompositions of this lambda. It
        // has to be called during composition, which is why it sits inside the Box body and not
        // outside the lambda.
        val listState = rememberLazyListState()

        // The three regular items carry identical values, including the shared first argument
        // "12345", except the last one, whose single discount uses type RD instead of RI. The
        // cached item in second place gets only a string and an integer.
        val itemsList = listOf(
            Item.RegularItem(
                "12345",
                1,
                "Jus Ananas Bio 1L",
                "5,00 €",
                "4,99 €",
                "3,99 €",
                "3,99 €",
                isItemOwnBrand = false,
                showOwnBrandTag = false,
                "UNIT",
                1.0,
                3.99,
                discounts = listOf(
                    DiscountDomain(
                        "10,00 €",
                        DiscountType.RI
                    )
                ),
                photoUrl = Uri.EMPTY,
                showAgePolicyTag = false
            ),
            Item.CachedItem("123456789", 1),
            Item.RegularItem(
                "12345",
                1,
                "Jus Ananas Bio 1L",
                "5,00 €",
                "4,99 €",
                "3,99 €",
                "3,99 €",
                isItemOwnBrand = false,
                showOwnBrandTag = false,
                "UNIT",
                1.0,
                3.99,
                discounts = listOf(
                    DiscountDomain(
                        "10,00 €",
                        DiscountType.RI
                    )
                ),
                photoUrl = Uri.EMPTY,
                showAgePolicyTag = false
            ),
            Item.RegularItem(
                "12345",
                1,
                "Jus Ananas Bio 1L",
                "5,00 €",
                "4,99 €",
                "3,99 €",
                "3,99 €",
                isItemOwnBrand = false,
                showOwnBrandTag = false,
                "UNIT",
                1.0,
                3.99,
                discounts = listOf(
                    DiscountDomain(
                        "10,00 €",
                        DiscountType.RD
                    )
                ),
                photoUrl = Uri.EMPTY,
                showAgePolicyTag = false
            )
        )

        // The discount and total values are literal strings, not sums over itemsList. All three
        // boolean flags are set to true, and the retry, add/remove and delete callbacks ignore
        // their arguments.
        ItemListComponent(
            discount = "10,00 €",
            total = "10,00 €",
            itemsList = itemsList,
            listState = listState,
            moreItemDetailsState = true,
            hasMoreData = true,
            onRetry = { _, _, _ -> },
            onAddRemoveItem = { _, _ -> },
            onDeleteItem = { _, _ -> },
            isTemporaryCodeActive = true
        )
    }
}
