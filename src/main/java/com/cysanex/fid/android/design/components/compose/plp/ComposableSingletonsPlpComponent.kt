/*
 * Holds five composable lambdas, each built once by composableLambdaInstance under its own fixed
 * key and shared by every caller because none of them captures state. Two draw only the loading
 * indicator and act as default loading content. Two build sample feed lists and render
 * PlpComponent and PlpComponentWithSource. emptyPreview draws nothing and is handed to the source
 * preview as slot content. Every lambda runs the same steps in the same order: a skip check, an
 * optional trace start, the body, and a matching trace end.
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
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import app.plp.model.EmptyPlpListener
import app.plp.model.FeedItem
import app.plp.model.PlpItemFactory
import unnamed.PlpLoadingComponentKt

/**
 * Shared composable lambdas used as default content and previews of the PLP component.
 */
internal object `ComposableSingletons$PlpComponentKt` {
    /**
     * The key passed to composableLambdaInstance identifies this lambda's composition group, so it
     * must stay distinct from the other keys here. The false argument creates the instance without
     * tracking, which fits a lambda that reads no outside values.
     */
    val defaultLoadingContent: (Composer, Int) -> Unit =
        composableLambdaInstance(1453210851, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                // When the changed flags report nothing new and the composer allows skipping, the
                // body is not run. skipToGroupEnd moves the composer past the content it emitted
                // last time, so the earlier output is kept as it was.
                composer.skipToGroupEnd()
            } else {
                // Tracing work runs only while a trace is being recorded, so normal composition
                // pays nothing for it. The start event uses the same key as the lambda, and the
                // string labels the event in the trace.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1453210851,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentKt.lambda-1.<anonymous> (PlpComponent.kt:50)"
                    )
                }
                // Draws the loading indicator with null as its first argument. This is the whole
                // visible output of the default loading content.
                PlpLoadingComponentKt.PlpLoadingIndicator(null, composer, 0, 1)
                if (isTraceInProgress()) {
                    // Each traceEventStart above must be closed here, so any early return added to
                    // the body would have to close the trace event first.
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    /**
     * Has the same body as defaultLoadingContent but its own key, which keeps the two composition
     * groups apart even though they render identically.
     */
    val defaultLoadingContentWithSource: (Composer, Int) -> Unit =
        composableLambdaInstance(76769974, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        76769974,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentKt.lambda-2.<anonymous> (PlpComponent.kt:199)"
                    )
                }
                // Draws the same loading indicator as the other default loading content.
                PlpLoadingComponentKt.PlpLoadingIndicator(null, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    val plpComponentPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(1044417031, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1044417031,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentKt.lambda-3.<anonymous> (PlpComponent.kt:229)"
                    )
                }
                // Builds four product feed items from the factory, one for each sample id, to give
                // the preview a populated list.
                val items = listOf(
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("toto")),
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("tata")),
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("titi")),
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("tutu"))
                )
                // Renders PlpComponent with an EmptyPlpListener and no-op callbacks, so
                // interacting with the preview has no effect. The composer and the trailing
                // integers follow the Compose calling convention and must match the callee's
                // parameter list; any change to the arguments means changing these as well.
                PlpComponentKt.PlpComponent(
                    null,
                    EmptyPlpListener(),
                    items,
                    {},
                    true,
                    { _, _ -> },
                    {},
                    {},
                    { _, _ -> },
                    { _, _ -> },
                    null,
                    composer,
                    920350272,
                    0,
                    1025
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    /**
     * Emits no UI and only opens and closes its trace event. It serves as empty slot content for
     * plpComponentWithSourcePreview.
     */
    val emptyPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(1768723934, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1768723934,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentKt.lambda-4.<anonymous> (PlpComponent.kt:298)"
                    )
                }
                // Nothing is emitted between the trace start and this end, so this lambda leaves
                // its slot blank.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit

    /**
     * Mixes product items with a marketing banner so the preview shows how non-product entries sit
     * inside the list.
     */
    val plpComponentWithSourcePreview: (Composer, Int) -> Unit =
        composableLambdaInstance(-613604926, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -613604926,
                        changed,
                        -1,
                        "com.cysanex.fid.android.design.components.compose.plp.ComposableSingletons\$PlpComponentKt.lambda-5.<anonymous> (PlpComponent.kt:252)"
                    )
                }
                // The second entry is a CitrusModel that wraps a BANNER flagship item holding one
                // marketing product. The id "titi" appears both inside the banner and as the third
                // product item.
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
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("titi")),
                    FeedItem.ProductModel(PlpItemFactory.createPlpItem("tutu"))
                )
                // Renders the source-aware variant for PlpType.SEARCH with
                // ProductListSource.Promo, using no-op callbacks throughout. emptyPreview is
                // passed as a composable slot, so that slot renders nothing.
                PlpComponentKt.PlpComponentWithSource(
                    null,
                    EmptyPlpListener(),
                    PlpType.SEARCH,
                    ProductListSource.Promo,
                    items,
                    {},
                    true,
                    { _, _ -> },
                    {},
                    {},
                    { _, _ -> },
                    null,
                    { _, _ -> },
                    {},
                    { _, _ -> },
                    {},
                    {},
                    {},
                    emptyPreview,
                    composer,
                    920359360,
                    115043718,
                    2049
                )
                // Closes the trace event opened for this preview.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit
}
