/*
 * Builds seven composable lambdas once. Each is held in a private field and handed out through a
 * matching getter, so callers reuse one instance instead of creating a new lambda on every
 * composition. Two take a RowScope and draw AddToCartIcon with the more or less drawable. Three
 * emit a padded column node around CatalogAddToCartMoreOrLessComponent with different argument
 * sets. Two render CatalogBuyBoxComponent with sample prices, an offer and no-op callbacks. Every
 * body keeps the same order: ask the composer whether to run or skip, open a trace section when
 * tracing is on, emit the content, then close the trace section.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.design.components.compose.productcards.xs.previewOffer
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.emptyPrices
import com.cysanex.fid.android.shared.R

/**
 * The object's fields are initialized once, when the object is first accessed, so each lambda is a
 * single shared value for the whole process.
 */
object `ComposableSingletons$CatalogBuyBoxComponentKt` {
    /**
     * Draws the more icon inside a row. The body runs only when composer.shouldExecute agrees,
     * from the masked changed flags and the lowest bit of changed, that work is needed. Otherwise
     * skipToGroupEnd keeps what the previous composition produced. Key 1962170613 identifies this
     * lambda's group and is repeated in traceEventStart, so trace entries match the lambda.
     */
    private val lambda1962170613: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1962170613,
            false,
        ) { _: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 0x11 != 16,
                    changed and 1,
                )
            ) {
                // traceEventStart must be matched by traceEventEnd after the content, so nothing
                // between the two checks may return early.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1962170613,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogBuyBoxComponentKt.lambda\$1962170613.<anonymous> (CatalogBuyBoxComponent.kt:455)",
                    )
                }
                // Passing 0 as the changed flags gives AddToCartIcon no information about whether
                // its drawable argument changed, so it decides skipping on its own.
                AddToCartIcon(R.drawable.ic_more, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Even when skipping, the composer must be moved past this group so that later
                // groups line up with their stored slots.
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit

    /**
     * Same flow as the more icon lambda, but with the less drawable and its own key, 1966674736.
     */
    private val lambda1966674736: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1966674736,
            false,
        ) { _: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 0x11 != 16,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1966674736,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogBuyBoxComponentKt.lambda\$1966674736.<anonymous> (CatalogBuyBoxComponent.kt:418)",
                    )
                }
                AddToCartIcon(R.drawable.ic_less, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit

    /**
     * Emits a column node with 16.dp padding that holds CatalogAddToCartMoreOrLessComponent called
     * with null, false, 2 and 5. With no scope parameter, this lambda masks changed with 3 instead
     * of 0x11, like every other no-scope lambda here.
     */
    private val lambda1195579914: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1195579914,
            false,
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1195579914,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogBuyBoxComponentKt.lambda\$1195579914.<anonymous> (CatalogBuyBoxComponent.kt:476)",
                    )
                }
                // Column layout node with 16.dp padding
                val modifier = Modifier.padding(16.dp)
                // The measure policy comes from columnMeasurePolicy with Arrangement.y() and
                // Alignment.u(). It is computed before the node starts because the Updater writes
                // it onto the node below.
                val measurePolicy = columnMeasurePolicy(Arrangement.y(), Alignment.u(), composer, 0)
                // This hash identifies this position in the composition. It is written to the node
                // only when the node is new or the hash differs from the stored one.
                val compositeKeyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // Emitting a node needs an applier. When none is present, invalidApplier raises an
                // error before any node is started.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // startReusableNode opens the node group that endNode closes. Every path must
                // reach endNode, or the group structure is left unbalanced.
                composer.startReusableNode()
                // On first insertion a new ComposeUiNode is built from the factory. On
                // recomposition the existing node is reused, and Updater.set writes a value only
                // when inserting or when it differs from what is stored.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is kept in a remembered slot and reapplied only when inserting or when
                // it differs from the last stored value, which avoids rewriting it on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                // rememberedValue returns Composer.Empty on first composition, so a no-op lambda
                // is stored then, and later recompositions get back that same instance. The child
                // therefore sees unchanged callback arguments. Slots are read by position, so the
                // plus read must stay before the minus read.
                var onPlusIconClick = composer.rememberedValue()
                if (onPlusIconClick == Composer.Empty) {
                    onPlusIconClick = { }
                    composer.updateRememberedValue(onPlusIconClick)
                }
                var onMinusIconClick = composer.rememberedValue()
                if (onMinusIconClick == Composer.Empty) {
                    onMinusIconClick = { }
                    composer.updateRememberedValue(onMinusIconClick)
                }
                // Of the three column variants, only the second and third arguments differ. The
                // trailing numbers are passed through unchanged.
                CatalogAddToCartMoreOrLessComponent(
                    null,
                    false,
                    2,
                    5,
                    onPlusIconClick as () -> Unit,
                    onMinusIconClick as () -> Unit,
                    composer,
                    224688,
                    1,
                )
                // Closes the node opened by startReusableNode. The call above becomes the node's
                // only content.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Same padded column node as the first variant, but passes true as the second argument of
     * CatalogAddToCartMoreOrLessComponent.
     */
    private val lambda1918814: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1918814,
            false,
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1918814,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogBuyBoxComponentKt.lambda\$1918814.<anonymous> (CatalogBuyBoxComponent.kt:492)",
                    )
                }
                // Column layout node with 16.dp padding
                val modifier = Modifier.padding(16.dp)
                val measurePolicy = columnMeasurePolicy(Arrangement.y(), Alignment.u(), composer, 0)
                val compositeKeyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                // The two callbacks are remembered in the same slot order as the first variant, so
                // each recomposition reads back its own no-op lambdas.
                var onPlusIconClick = composer.rememberedValue()
                if (onPlusIconClick == Composer.Empty) {
                    onPlusIconClick = { }
                    composer.updateRememberedValue(onPlusIconClick)
                }
                var onMinusIconClick = composer.rememberedValue()
                if (onMinusIconClick == Composer.Empty) {
                    onMinusIconClick = { }
                    composer.updateRememberedValue(onMinusIconClick)
                }
                // Compared with the first variant, only the second argument, true, is different.
                CatalogAddToCartMoreOrLessComponent(
                    null,
                    true,
                    2,
                    5,
                    onPlusIconClick as () -> Unit,
                    onMinusIconClick as () -> Unit,
                    composer,
                    224688,
                    1,
                )
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Third column variant: the second argument is false and the next two are both 5, where the
     * others pass 2 and 5. Its key is negative, -1783730298; the field name drops the minus and
     * the getter name writes it as an underscore.
     */
    private val lambda1783730298: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1783730298,
            false,
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1783730298,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogBuyBoxComponentKt.lambda\$-1783730298.<anonymous> (CatalogBuyBoxComponent.kt:508)",
                    )
                }
                // Column layout node with 16.dp padding
                val modifier = Modifier.padding(16.dp)
                val measurePolicy = columnMeasurePolicy(Arrangement.y(), Alignment.u(), composer, 0)
                val compositeKeyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                var onPlusIconClick = composer.rememberedValue()
                if (onPlusIconClick == Composer.Empty) {
                    onPlusIconClick = { }
                    composer.updateRememberedValue(onPlusIconClick)
                }
                var onMinusIconClick = composer.rememberedValue()
                if (onMinusIconClick == Composer.Empty) {
                    onMinusIconClick = { }
                    composer.updateRememberedValue(onMinusIconClick)
                }
                CatalogAddToCartMoreOrLessComponent(
                    null,
                    false,
                    5,
                    5,
                    onPlusIconClick as () -> Unit,
                    onMinusIconClick as () -> Unit,
                    composer,
                    224688,
                    1,
                )
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Renders CatalogBuyBoxComponent with OfferAvailability.Available, fixed sample prices, an
     * offer on the DRIVE_CLCV channel and no-op callbacks. Nothing here reads real data.
     */
    private val lambda1199429802: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1199429802,
            false,
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1199429802,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogBuyBoxComponentKt.lambda\$1199429802.<anonymous> (CatalogBuyBoxComponent.kt:525)",
                    )
                }
                // Prices start from emptyPrices. The copy sets the first field to 0.0
                // positionally, currentPrice to 37.95, and pricePerKilogram to the literal text
                // 5,17€/KG, so the component receives a preformatted string rather than one
                // derived from currentPrice.
                val availability = OfferAvailability.Available
                val prices =
                    emptyPrices().copy(
                        0.0,
                        currentPrice = 37.95,
                        pricePerKilogram = "5,17€/KG",
                    )
                // Three remembered slots are read in order: quantity callback, products-list
                // callback, caddy callback; previewOffer sits between them without using a slot.
                // Reordering the reads would hand each callback another's stored value on
                // recomposition, and the function-type casts below would then fail at runtime.
                var onQuantityChanged = composer.rememberedValue()
                if (onQuantityChanged == Composer.Empty) {
                    onQuantityChanged = { _: Int, _: Boolean -> }
                    composer.updateRememberedValue(onQuantityChanged)
                }
                // copy keeps every other field of previewOffer and changes only channelType. The
                // sibling buy box uses previewOffer unchanged.
                val offer = previewOffer().copy(channelType = Offer.ChannelType.DRIVE_CLCV)
                var onAddToProductsList = composer.rememberedValue()
                if (onAddToProductsList == Composer.Empty) {
                    onAddToProductsList = { }
                    composer.updateRememberedValue(onAddToProductsList)
                }
                var onClickCaddy = composer.rememberedValue()
                if (onClickCaddy == Composer.Empty) {
                    onClickCaddy = { _: Int -> }
                    composer.updateRememberedValue(onClickCaddy)
                }
                // This positional call differs from the sibling in the prices, the offer, the
                // fifteenth argument (false instead of true), and 2.5 and 1.25 where the sibling
                // passes null. fakeProduct, Paris and Tax included are the same in both.
                CatalogBuyBoxComponent(
                    null,
                    availability,
                    prices,
                    "Tax included",
                    true,
                    1,
                    5,
                    false,
                    onQuantityChanged as (Int, Boolean) -> Unit,
                    false,
                    true,
                    fakeProduct,
                    true,
                    "Paris",
                    false,
                    offer,
                    false,
                    null,
                    false,
                    2.5,
                    1.25,
                    onAddToProductsList as () -> Unit,
                    onClickCaddy as (Int) -> Unit,
                    composer,
                    920349744,
                    920153478,
                    438,
                    1,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Second buy box sample: currentPrice 15.99 with 2,17€/KG, plain previewOffer, true as the
     * fifteenth argument, and null for the two numbers the first sample sets.
     */
    private val lambda1158536405: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1158536405,
            false,
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1158536405,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogBuyBoxComponentKt.lambda\$-1158536405.<anonymous> (CatalogBuyBoxComponent.kt:560)",
                    )
                }
                val availability = OfferAvailability.Available
                val prices =
                    emptyPrices().copy(
                        0.0,
                        currentPrice = 15.99,
                        pricePerKilogram = "2,17€/KG",
                    )
                // Reads the same three callback slots in the same order as the first buy box, so
                // recompositions reuse the stored no-op lambdas.
                var onQuantityChanged = composer.rememberedValue()
                if (onQuantityChanged == Composer.Empty) {
                    onQuantityChanged = { _: Int, _: Boolean -> }
                    composer.updateRememberedValue(onQuantityChanged)
                }
                val offer = previewOffer()
                var onAddToProductsList = composer.rememberedValue()
                if (onAddToProductsList == Composer.Empty) {
                    onAddToProductsList = { }
                    composer.updateRememberedValue(onAddToProductsList)
                }
                var onClickCaddy = composer.rememberedValue()
                if (onClickCaddy == Composer.Empty) {
                    onClickCaddy = { _: Int -> }
                    composer.updateRememberedValue(onClickCaddy)
                }
                CatalogBuyBoxComponent(
                    null,
                    availability,
                    prices,
                    "Tax included",
                    true,
                    1,
                    5,
                    false,
                    onQuantityChanged as (Int, Boolean) -> Unit,
                    false,
                    true,
                    fakeProduct,
                    true,
                    "Paris",
                    true,
                    offer,
                    false,
                    null,
                    false,
                    null,
                    null,
                    onAddToProductsList as () -> Unit,
                    onClickCaddy as (Int) -> Unit,
                    composer,
                    920349744,
                    920153478,
                    438,
                    1,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Each getter returns the stored instance, so every caller shares one lambda object per key. A
     * negative key appears in the getter name with an underscore in place of the minus.
     */
    fun `getLambda$1195579914$catalogs_pkgProdRelease`(): (Composer, Int) -> Unit = lambda1195579914

    fun `getLambda$1918814$catalogs_pkgProdRelease`(): (Composer, Int) -> Unit = lambda1918814

    fun `getLambda$_1783730298$catalogs_pkgProdRelease`(): (Composer, Int) -> Unit = lambda1783730298

    fun `getLambda$1199429802$catalogs_pkgProdRelease`(): (Composer, Int) -> Unit = lambda1199429802

    fun `getLambda$_1158536405$catalogs_pkgProdRelease`(): (Composer, Int) -> Unit = lambda1158536405

    /**
     * The two RowScope getters return the icon lambdas, which can only be invoked with a row
     * receiver.
     */
    fun `getLambda$1962170613$catalogs_pkgProdRelease`(): (RowScope, Composer, Int) -> Unit = lambda1962170613

    fun `getLambda$1966674736$catalogs_pkgProdRelease`(): (RowScope, Composer, Int) -> Unit = lambda1966674736
}
