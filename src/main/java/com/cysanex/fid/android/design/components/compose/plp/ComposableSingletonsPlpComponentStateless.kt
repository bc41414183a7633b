/*
 * Holds five shared composable lambdas for the stateless PLP component: a default loading
 * indicator, two empty slot lambdas, and two previews. Each preview builds a small feed and calls
 * PlpComponentStateless with no-op callbacks, and passes one of the empty lambdas as slot content.
 * headerItemPreview pairs with emptyPreview, and marketingItemPreview pairs with
 * emptyMarketingPreview. Every lambda follows the same order: a skip check, an optional trace
 * start, the body, and then the trace end.
 */
@file:Suppress("UNCHECKED_CAST")

package com.cysanex.fid.android.design.components.compose.plp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cysanex.fid.android.domain.models.citrus.MarketingItemType
import com.cysanex.fid.android.domain.models.citrus.MarketingProduct
import com.cysanex.fid.android.domain.models.citrus.PlpFlagShipItemData
import app.plp.model.FeedItem
import app.plp.model.PlpItemFactory
import unnamed.PlpLoadingComponentKt

/**
 * Shared composable lambdas used as default content and previews of the stateless PLP component.
 */
internal object `ComposableSingletons$PlpComponentStatelessKt` {
    /**
     * This is the loading content for the stateless component. It uses its own key, so its
     * composition group stays separate from the loading lambda of the stateful component.
     */
    val defaultLoadingContent: (Composer, Int) -> Unit =
        composableLambdaInstance(1567504600, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                // When no input has changed and the composer can skip, the earlier output is
                // reused by jumping to the end of the group.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Runs only while a trace is active. The key and the label string identify
                    // this lambda in the recorded trace.
                    traceEventStart(
                        1567504600,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentStatelessKt.lambda-1.<anonymous> (PlpComponentStateless.kt:63)"
                    )
                }
                // Draws the loading indicator with null as its first argument.
                PlpLoadingComponentKt.PlpLoadingIndicator(null, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    /**
     * Emits nothing. headerItemPreview uses it as its empty slot content.
     */
    val emptyPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(-1874317562, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1874317562,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentStatelessKt.lambda-2.<anonymous> (PlpComponentStateless.kt:262)"
                    )
                }
                // The trace end follows the start directly because the body is empty.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    /**
     * Previews how a header entry sits between two product entries in the stateless list.
     */
    val headerItemPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(37400751, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        37400751,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentStatelessKt.lambda-3.<anonymous> (PlpComponentStateless.kt:240)"
                    )
                }
                // The HeaderModel entry sits between the two products, so the preview shows a
                // header placed mid-list and not only at the top.
                val items = listOf(
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("toto")),
                    FeedItem.HeaderModel(49, "salutatus"),
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("titi"))
                )
                // Calls the stateless component with the sample items, PlpType.SEARCH, false for
                // its boolean flag, and no-op callbacks. The composer and the trailing integers
                // follow the Compose calling convention and must match the callee's parameter
                // list.
                PlpComponentStatelessKt.PlpComponentStateless(
                    null,
                    items,
                    PlpType.SEARCH,
                    false,
                    {},
                    { _, _ -> },
                    {},
                    {},
                    {},
                    { _, _ -> },
                    { _, _ -> },
                    { _, _ -> },
                    null,
                    { _, _, _, _, _ -> },
                    { _, _ -> },
                    { _, _ -> },
                    {},
                    {},
                    emptyPreview,
                    composer,
                    920350144,
                    115043382,
                    4097
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    /**
     * Emits nothing. marketingItemPreview uses it as its empty slot content.
     */
    val emptyMarketingPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(-158466928, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -158466928,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentStatelessKt.lambda-4.<anonymous> (PlpComponentStateless.kt:320)"
                    )
                }
                // No content is emitted, so this slot stays blank in the marketing preview.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    /**
     * Previews a marketing banner placed between two product entries.
     */
    val marketingItemPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(-1679870585, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1679870585,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentStatelessKt.lambda-5.<anonymous> (PlpComponentStateless.kt:277)"
                    )
                }
                // The middle entry is a CitrusModel that wraps a BANNER flagship item holding a
                // single marketing product built from the factory.
                val items = listOf(
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("toto")),
                    FeedItem.CitrusModel(
                        PlpFlagShipItemData(
                            listOf(MarketingProduct(PlpItemFactory.createPlpItem("titi"), null, null, null, null, null, null)),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            MarketingItemType.BANNER
                        ),
                        8165
                    ),
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("tata"))
                )
                // Uses the same call shape as headerItemPreview, with two differences: its boolean
                // flag is true, and it passes emptyMarketingPreview as the slot.
                PlpComponentStatelessKt.PlpComponentStateless(
                    null,
                    items,
                    PlpType.SEARCH,
                    true,
                    {},
                    { _, _ -> },
                    {},
                    {},
                    {},
                    { _, _ -> },
                    { _, _ -> },
                    { _, _ -> },
                    null,
                    { _, _, _, _, _ -> },
                    { _, _ -> },
                    { _, _ -> },
                    {},
                    {},
                    emptyMarketingPreview,
                    composer,
                    920350144,
                    115043382,
                    4097
                )
                // Closes the trace event opened for this preview.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit
}
